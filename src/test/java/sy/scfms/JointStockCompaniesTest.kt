package sy.scfms

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.getRecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import sy.scfms.activities.MainActivity
import sy.scfms.models.database.MainMenuItemTable
import sy.scfms.models.database.SubMenuItemTable
import sy.scfms.utils.SharedPrefManager

/** The texts of every row of [rv], each row scrolled into view; a row is one list of texts. */
internal fun AppTest.rowsOf(rv: RecyclerView): List<List<String>> = (0 until rv.adapter!!.itemCount).map { i ->
    rv.scrollToPosition(i)
    idle()
    rv.findViewHolderForAdapterPosition(i)?.let { texts(it.itemView) } ?: emptyList()
}

/** The row of [rv] at [i], scrolled into view. */
internal fun AppTest.rowAt(rv: RecyclerView, i: Int): View {
    rv.scrollToPosition(i)
    idle()
    return rv.findViewHolderForAdapterPosition(i)!!.itemView
}

/** How often [name] is shown in the rows of [rv]. */
internal fun AppTest.timesShown(rv: RecyclerView, name: String) = rowsOf(rv).count { name in it }

/** Clicks [button] and returns the address of the file the ACTION_VIEW intent opens. */
internal fun AppTest.opened(main: MainActivity, button: View): String {
    click(button)
    val intent = shadowOf(main).nextStartedActivity
    assertEquals(Intent.ACTION_VIEW, intent.action)
    return intent.data.toString().substringAfter("url=")
}

/** Scrolls [nsv] to its bottom as a user's swipe reports it to the scroll listener. */
internal fun AppTest.scrollToBottom(nsv: NestedScrollView) {
    View::class.java.getDeclaredMethod("onScrollChanged", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
        .apply { isAccessible = true }.invoke(nsv, 0, nsv.getChildAt(0).measuredHeight, 0, 0)
    idle()
}

/** Scrolls the list [rv] down as a user's swipe does. */
internal fun AppTest.scrollDown(rv: RecyclerView) {
    rv.scrollBy(0, 10000)
    idle()
}

/** openPage for the app shown in English, whose menu rows show the English names. */
internal fun AppTest.openEnglishPage(main: MainActivity, id: Int) {
    click(main.findViewById(R.id.BTN_Navigation))
    val sub = realm.where(SubMenuItemTable::class.java).equalTo("id", id).findFirst()!!
    click(row(main, realm.where(MainMenuItemTable::class.java).equalTo("id", sub.mainMenuItemId).findFirst()!!.nameEn))
    click(row(main, sub.nameEn))
}

internal fun MainActivity.shownDestination() = findNavController(R.id.nav_host_fragment_content_main).currentDestination?.id

/** A phone's screen (Robolectric's default one shows less than a row of some lists). */
@Config(qualifiers = "w411dp-h891dp")
class JointStockCompaniesTest : AppTest() {

    /** The language lives on in the app's SharedPrefManager between tests. */
    @After
    fun backToArabic() {
        SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).currentLanguage = "ar"
    }

    @Test
    fun prospectusesOpenTheirTwoFilesAndPageOnScroll() {
        val main = startApp()
        openPage(main, 900)
        val rv = main.findViewById<RecyclerView>(R.id.RV_Prospectuses)
        waitUntil { rowsOf(rv).any { "نشرة إصدار مصرف الوادي" in it } }
        assertEquals(R.id.nav_prospectuses, main.shownDestination())
        assertEquals("file-5511.pdf", opened(main, rowAt(rv, 0).findViewById(R.id.IB_Item_Prospectus_Pdf)).substringAfterLast('/'))
        assertEquals("file-5512.pdf", opened(main, rowAt(rv, 0).findViewById(R.id.IB_Item_Prospectus_Pdf2)).substringAfterLast('/'))
        scrollToBottom(main.findViewById(R.id.NSV_Prospectuses))
        waitUntil { timesShown(rv, "نشرة إصدار شركة الياسمين للصناعات") == 1 }
        assertEquals(3, rv.adapter!!.itemCount)
        assertEquals(1, timesShown(rv, "نشرة إصدار مصرف الوادي"))
    }

    @Test
    fun companiesAreListedBySectorAndOpenTheirProfile() {
        val main = startApp()
        openPage(main, 901)
        val rv = main.findViewById<RecyclerView>(R.id.RV_Companies_And_Disclosures)
        waitUntil { rv.adapter!!.itemCount == 2 }
        val sectors = rowsOf(rv)
        assertTrue(sectors[0].containsAll(listOf("المصارف", "مصرف الوادي", "مصرف البادية")))
        assertTrue(sectors[1].containsAll(listOf("التأمين", "شركة النور للتأمين")))
        val companies = rowAt(rv, 1).findViewById<RecyclerView>(R.id.RV_Item_Companies)
        click(companies.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(R.id.nav_company, main.shownDestination())
        waitUntil { main.findViewById<View>(R.id.RV_Company_Information) != null }
        assertEquals("شركة النور للتأمين", main.findViewById<TextView>(R.id.TV_Company_Title).text.toString())
    }

    @Test
    fun companiesShowTheEnglishNamesInEnglish() {
        val main = startAppInEnglish()
        openEnglishPage(main, 901)
        val rv = main.findViewById<RecyclerView>(R.id.RV_Companies_And_Disclosures)
        waitUntil { rv.adapter!!.itemCount == 2 }
        assertTrue(rowsOf(rv)[0].containsAll(listOf("Banks", "Al-Wadi Bank", "Al-Badia Bank")))
    }

    private fun openCompany(main: MainActivity, i: Int) {
        openPage(main, 901)
        val rv = main.findViewById<RecyclerView>(R.id.RV_Companies_And_Disclosures)
        waitUntil { rv.adapter!!.itemCount == 2 }
        click(rowAt(rv, 0).findViewById<RecyclerView>(R.id.RV_Item_Companies).findViewHolderForAdapterPosition(i)!!.itemView)
    }

    /** Opens the profile's second tab and returns its list of years. */
    private fun disclosuresTab(main: MainActivity): RecyclerView {
        main.findViewById<TabLayout>(R.id.TL_Company).getTabAt(1)!!.view.performClick()
        waitUntil { main.findViewById<RecyclerView>(R.id.RV_The_Prospectuses)?.adapter != null }
        return main.findViewById(R.id.RV_The_Prospectuses)
    }

    @Test
    fun companyProfileShowsInformationBoardAndDisclosureYears() {
        val main = startApp()
        openCompany(main, 0)
        waitUntil { main.findViewById<RecyclerView>(R.id.RV_Directors)?.adapter != null }
        val info = rowsOf(main.findViewById(R.id.RV_Company_Information)).flatten()
        assertTrue(info.containsAll(listOf("مصرف الوادي", "WADI", "دمشق - شارع بغداد", "مكتب الأمل للتدقيق")))
        val board = rowsOf(main.findViewById(R.id.RV_Directors)).flatten()
        assertTrue(board.containsAll(listOf("أ. نبيل حمدان", "رئيس مجلس الإدارة", "أ. رنا سعيد")))
        assertEquals(listOf(listOf("2024"), listOf("2023")), rowsOf(disclosuresTab(main)).map { r -> r.filter { it.startsWith("20") } })
    }

    @Test
    fun disclosureButtonHiddenWithNoFileOpensTheOneFileOrListsSeveral() {
        val main = startApp()
        openCompany(main, 0)
        waitUntil { main.findViewById<TabLayout>(R.id.TL_Company).tabCount == 2 }
        val year2024 = rowAt(disclosuresTab(main), 0)
        assertEquals(View.INVISIBLE, year2024.findViewById<View>(R.id.IB_Item_The_Prospectuses_Pdf_First).visibility)
        assertTrue(opened(main, year2024.findViewById(R.id.IB_Item_The_Prospectuses_Pdf_First_Quarter)).endsWith("disclosure-601.pdf"))
        click(year2024.findViewById(R.id.IB_Item_The_Prospectuses_Pdf_Emergency))
        val list = (latestDialog as MaterialDialog).getRecyclerView()
        list.layout(0, 0, 320, 480)
        assertEquals(listOf("إفصاح عن تغيير المدير العام", "إفصاح عن افتتاح فرع جديد"), rowsOf(list).flatten())
        assertTrue(opened(main, list.findViewHolderForAdapterPosition(1)!!.itemView).endsWith("disclosure-604.pdf"))
    }

    @Test
    fun governanceReportsShowRowsAndTheNextPage() {
        val main = startApp()
        openPage(main, 902)
        val rv = main.findViewById<RecyclerView>(R.id.RV_Systems_And_Instructions)
        waitUntil { rv.adapter!!.itemCount > 0 }
        scrollDown(rv)
        waitUntil { timesShown(rv, "تقرير حوكمة مصرف البادية 2023") == 1 }
        val rows = rowsOf(rv)
        assertEquals(3, rows.size)
        assertTrue(rows[0].containsAll(listOf("تقرير حوكمة مصرف الوادي 2023", "2024-04-30", "1")))
        assertTrue(opened(main, rowAt(rv, 1).findViewById(R.id.IB_Item_System_And_Instruction_Pdf)).endsWith("doc-572.pdf"))
    }

    @Test
    fun governanceReportsWithServerDownShowTheErrorAndCloseLeaves() {
        val main = startApp()
        withServerDown {
            openPage(main, 902)
            waitUntil { latestDialog is MaterialDialog }
            assertTrue(texts(latestDialog!!.window!!.decorView).contains(main.getString(R.string.MDMessageNoResponse)))
            click((latestDialog as MaterialDialog).getActionButton(WhichButton.NEGATIVE))
        }
        assertEquals(R.id.nav_home, main.shownDestination())
    }
}
