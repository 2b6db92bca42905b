/*
 * Tests the manuals and forms page (1010) and its category page. Opening the list saves the
 * categories and their forms into Realm, which the tests check with direct Realm queries. Opening
 * the list again replaces the saved data instead of adding to it. A category opens
 * nav_more_manuals_and_forms, shows its saved forms first and fetches the next page on scroll. A
 * failed next page shows the error dialog and keeps the rows already shown.
 */
package sy.scfms

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import sy.scfms.activities.MainActivity
import sy.scfms.models.database.FormCategoryTable
import sy.scfms.models.database.FormTable

@Config(qualifiers = "w411dp-h891dp")
class ManualsAndFormsTest : AppTest() {

    @Test
    fun categoriesAreListedAndSavedWithTheirFirstFormsInRealm() {
        val main = startApp()
        val rv = openList(main, 1010, R.id.RV_Manuals_And_Forms, 2)
        assertEquals(R.id.nav_manuals_and_forms, destination(main))
        assertEquals(listOf(listOf("نماذج الشركات المساهمة"), listOf("نماذج شركات الوساطة")), rowTexts(rv))
        // Each category is stored with its lastPage: 1011 has 2 and 1012 has 1, in Realm's result
        // order.
        assertEquals(listOf(1011 to 2, 1012 to 1), realm.where(FormCategoryTable::class.java).findAll().map { it.id to it.lastPage })
        // Four forms are stored, two per category, each linked through categoryId.
        assertEquals(listOf(861 to 1011, 862 to 1011, 865 to 1012, 866 to 1012), realm.where(FormTable::class.java).findAll().map { it.id to it.categoryId })
    }

    @Test
    fun openingTheCategoriesAgainReplacesTheSavedOnes() {
        val main = startApp()
        openList(main, 1010, R.id.RV_Manuals_And_Forms, 2)
        // Goes back and reopens the list, so the categories are fetched and saved a second time.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        openList(main, 1010, R.id.RV_Manuals_And_Forms, 2)
        // The counts stay at 2 and 4, so the second load replaced the rows instead of appending.
        assertEquals(2L, realm.where(FormCategoryTable::class.java).count())
        assertEquals(4L, realm.where(FormTable::class.java).count())
    }

    @Test
    fun aCategoryShowsItsSavedFormsThenTheNextPageOnScroll() {
        val main = startApp()
        click(rowAt(openList(main, 1010, R.id.RV_Manuals_And_Forms, 2), 0))
        assertEquals(R.id.nav_more_manuals_and_forms, destination(main))
        assertEquals("نماذج الشركات المساهمة", main.findViewById<TextView>(R.id.TV_Joint_Stock_Announcements_Title).text.toString())
        val rv = main.findViewById<RecyclerView>(R.id.RV_Joint_Stock_Announcements)
        // Only each row's first text, the form title, is compared.
        assertEquals(listOf("نموذج طلب إدراج", "نموذج الإفصاح الفوري"), rowTexts(rv).map { it[0] })
        assertTrue(pdfOpenedBy(main, rowAt(rv, 1).findViewById(R.id.IB_Item_Joint_Stock_Announcement_Pdf)).endsWith("file-862.pdf"))
        scrollToBottom(main.findViewById(R.id.NSV_Joint_Stock_Announcements))
        // The third form arrives with the next page after the scroll; exactly one copy rules out
        // duplicates.
        waitUntil { timesShown(rv, "نموذج تقرير الحوكمة") == 1 }
        assertEquals(3, rv.adapter!!.itemCount)
    }

    @Test
    fun aFailedNextPageShowsTheErrorAndKeepsTheRows() {
        val main = startApp()
        click(rowAt(openList(main, 1010, R.id.RV_Manuals_And_Forms, 2), 0))
        val rv = main.findViewById<RecyclerView>(R.id.RV_Joint_Stock_Announcements)
        withServerDown {
            scrollToBottom(main.findViewById(R.id.NSV_Joint_Stock_Announcements))
            waitUntil { latestDialog is MaterialDialog }
        }
        assertTrue(dialogTexts.contains(main.getString(R.string.MDMessageNoResponse)))
        // Here the negative button only dismisses the dialog and the category page stays, unlike
        // governance reports, where it goes home.
        click((latestDialog as MaterialDialog).getActionButton(WhichButton.NEGATIVE))
        assertEquals(R.id.nav_more_manuals_and_forms, destination(main))
        assertEquals(listOf("نموذج طلب إدراج", "نموذج الإفصاح الفوري"), rowTexts(rv).map { it[0] })
    }
}
