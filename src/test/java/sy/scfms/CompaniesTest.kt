/*
 * Tests the company pages: arbitrators and auditors chosen by year from a spinner, brokerage
 * companies in a grid that opens one company in two tabs, and that company's paged prospectus
 * files. Several tests count rows or dialogs to show that a page is requested only once and
 * appended only once. A changed year replaces the list instead of adding to it. The prospectus
 * list has to survive the activity being recreated.
 */
package sy.scfms

import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import sy.scfms.activities.MainActivity

class CompaniesTest : AppTest() {

    @Test
    fun arbitratorsShowEachArbitratorOfTheFirstYearOnce() {
        val main = startApp()
        // Dialogs shown before the page opened are counted so that only those the page itself
        // shows are compared.
        val dialogs = ShadowDialog.getShownDialogs().size
        openPage(main, 954)
        // Waiting for every new dialog to be dismissed means the page's requests have finished.
        waitUntil { ShadowDialog.getShownDialogs().drop(dialogs).let { it.isNotEmpty() && it.none { d -> d.isShowing } } }
        // one request, one progress dialog: a second request for the same year would append its rows again
        assertEquals(1, ShadowDialog.getShownDialogs().size - dialogs)
        val rv = find<RecyclerView>(main, R.id.RV_Arbitrators)
        // The spinner's items are read from its adapter in order, with the newest year first.
        assertEquals(listOf("2024", "2023", "2022"), spinnerItems(find(main, R.id.S_Arbitrators_Year)))
        val rows = rowTexts(rv)
        // Exactly two rows: a second request for the year would have added its two rows again.
        assertEquals(2, rv.adapter!!.itemCount)
        assertEquals(listOf("أ. رامي يوسف", "أ. هالة منصور"), column(rv, R.id.TV_Item_Arbitrator_Name))
        assertTrue(rows[0].containsAll(listOf("011-4445566", "0944556677", "011-4445567", "دمشق - أبو رمانة")))
    }

    @Test
    fun arbitratorsOfAnotherYearReplaceTheList() {
        assertTrue(secondYearRow(954, R.id.RV_Arbitrators, R.id.S_Arbitrators_Year).contains("د. عمر شاهين"))
    }

    @Test
    fun arbitratorsWithoutAConnectionShowTheErrorDialog() {
        val main = startApp()
        withServerDown {
            openPage(main, 954)
            waitUntil { latestDialog is MaterialDialog }
        }
        assertTrue(dialogTexts.contains(main.getString(R.string.MDTitleError)))
    }

    @Test
    fun auditorsShowTheYearsRowsWithStaffAndAppendTheNextPageOnce() {
        val main = startApp()
        openPage(main, 953)
        val rv = waitForRows(main, R.id.RV_Auditors)
        // The first page of the first year holds two rows.
        waitUntil { rowTexts(rv).size == 2 }
        assertTrue(rowTexts(rv)[0].containsAll(listOf("مكتب الأمل للتدقيق", "3 مدققين", "دمشق - المزة")))
        scrollToBottom(find(main, R.id.NSV_Auditors))
        assertTrue(waitForRowTexts(rv, 3)[2].contains("شركة الثقة للتدقيق"))
        // A second scroll to the bottom must not fetch the already appended page again, so the
        // count stays at 3.
        scrollToBottom(find(main, R.id.NSV_Auditors))
        assertEquals(3, rv.adapter!!.itemCount)
        // another year and back: the first year's next page loads again on scrolling
        find<Spinner>(main, R.id.S_Auditors_Year).setSelection(1, false)
        waitForRowTexts(rv, 1)
        find<Spinner>(main, R.id.S_Auditors_Year).setSelection(0, false)
        // Returning to the first year shows only its first page again, not the three rows seen
        // before.
        waitForRowTexts(rv, 2)
        // Paging restarts for the reselected year, so scrolling appends the same third row once
        // more.
        scrollToBottom(find(main, R.id.NSV_Auditors))
        assertTrue(waitForRowTexts(rv, 3)[2].contains("شركة الثقة للتدقيق"))
    }

    @Test
    fun auditorsOfAnotherYearReplaceTheList() {
        assertTrue(secondYearRow(953, R.id.RV_Auditors, R.id.S_Auditors_Year).contains("مكتب سليمان للتدقيق"))
    }

    @Test
    fun brokerageCompanyOpensWithItsInformationAndProspectusesTabs() {
        val main = startApp()
        openPage(main, 910)
        val rv = waitForRows(main, R.id.RV_Brokerage_Companies)
        // the grid sits in a ScrollView that gives it the screen's height: it lays out the rows that fit and scrolls the rest
        assertEquals(listOf("شركة الشرق للوساطة المالية", "شركة الفرات للوساطة", "شركة الأمانة للخدمات المالية"),
            (0 until 3).map { texts(rowAt(rv, it))[0] })
        // The list is scrolled back to the top so that child 0 is the first company when it is
        // clicked.
        rv.scrollToPosition(0)
        idle()
        click(rv.getChildAt(0))
        assertEquals(R.id.nav_brokerage_company, destination(main))
        assertEquals("شركة الشرق للوساطة المالية", find<TextView>(main, R.id.TV_Brokerage_Company_Title).text)
        val tabs = find<TabLayout>(main, R.id.TL_Brokerage_Company)
        assertEquals(listOf(main.getString(R.string.company_information), main.getString(R.string.the_prospectuses)),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The information tab's title ends with the company's name.
        assertTrue(find<TextView>(main, R.id.TV_Company_Information_Title).text.endsWith("شركة الشرق للوساطة المالية"))
        assertTrue(loadedHtml(find(main, R.id.WV_Company_Information))!!.contains("شركة مرخصة لأعمال الوساطة"))
    }

    /** Opens the first brokerage company's prospectuses tab and returns its list. */
    private fun brokerageProspectuses(main: MainActivity): RecyclerView {
        openPage(main, 910)
        click(waitForRows(main, R.id.RV_Brokerage_Companies).getChildAt(0))
        find<TabLayout>(main, R.id.TL_Brokerage_Company).getTabAt(1)!!.select()
        // Two seconds of clock let the pager's animated scroll to the second tab finish, so the
        // prospectuses page is created.
        runClock(2000)
        return waitForRows(main, R.id.RV_The_Prospectuses)
    }

    @Test
    fun brokerageCompanyKeepsItsProspectusesWhenTheDeviceTurns() {
        brokerageProspectuses(startApp())
        // turnDevice recreates MainActivity and its fragments from saved state, so the same two
        // files must be shown again without reopening the page.
        val main = turnDevice()
        runClock(2000)
        assertEquals(listOf("التقرير السنوي 2023", "البيانات المالية الربعية"), rowTexts(waitForRows(main, R.id.RV_The_Prospectuses)).map { it[0] })
    }

    @Test
    fun brokerageCompanyProspectusesShowPdfsAndAppendTheNextPageOnce() {
        val main = startApp()
        val rv = brokerageProspectuses(main)
        assertEquals(listOf("التقرير السنوي 2023", "البيانات المالية الربعية"), rowTexts(rv).map { it[0] })
        // Child 1 is the second file's row, and its PDF button opens that file's address.
        assertEquals("http://commission.example/files/file-712.pdf", pdfOpenedBy(main, rv.getChildAt(1).findViewById(R.id.IB_Item_Joint_Stock_Announcement_Pdf)))
        scrollToBottom(find(main, R.id.NSV_The_Prospectuses))
        // Scrolling to the bottom appends the next page as a third row.
        assertTrue(waitForRowTexts(rv, 3)[2].contains("نشرة الخدمات"))
    }

    /** Opens the page [id], chooses its second year in [spinnerId] and returns the one row that the list [listId] then shows. */
    private fun secondYearRow(id: Int, listId: Int, spinnerId: Int): List<String> {
        val main = startApp()
        openPage(main, id)
        val rv = waitForRows(main, listId)
        // Choosing the second year has to replace the list with exactly one row.
        find<Spinner>(main, spinnerId).setSelection(1, false)
        return waitForRowTexts(rv, 1)[0]
    }

    private fun column(rv: RecyclerView, id: Int): List<String> {
        idle()
        // Only children that have been laid out are read, so this covers just the rows currently
        // on screen.
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    /**
     * Each item's text is its toString, as the adapter holds it.
     */
    private fun spinnerItems(s: Spinner) = (0 until s.adapter.count).map { s.adapter.getItem(it).toString() }
}
