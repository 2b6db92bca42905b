/*
 * Covers the joint-stock pages: prospectuses (900), companies by sector (901) with the company
 * profile, and governance reports (902). Tests wait for a page's RecyclerView rows, then check row
 * texts, the PDF a button opens, and paging by scrolling the page's scroll view to its end. The
 * profile tests open a company from the first sector's nested list and switch the TL_Company tabs.
 * They check the information and directors lists on the first tab and the disclosure years on the
 * second, also after the device turns. A server-down test checks that the error dialog's negative
 * button goes home.
 */
package sy.scfms

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.getRecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import sy.scfms.activities.MainActivity

/** A phone's screen (Robolectric's default one shows less than a row of some lists). */
@Config(qualifiers = "w411dp-h891dp")
class JointStockCompaniesTest : AppTest() {

    @Test
    fun prospectusesOpenTheirTwoFilesAndPageOnScroll() {
        val main = startApp()
        openPage(main, 900)
        val rv = main.findViewById<RecyclerView>(R.id.RV_Prospectuses)
        waitUntil { rowTexts(rv).any { "نشرة إصدار مصرف الوادي" in it } }
        assertEquals(R.id.nav_prospectuses, destination(main))
        // Only the file name after the last '/' is compared, so the URL's host and path are not
        // checked.
        assertEquals("file-5511.pdf", pdfOpenedBy(main, rowAt(rv, 0).findViewById(R.id.IB_Item_Prospectus_Pdf)).substringAfterLast('/'))
        assertEquals("file-5512.pdf", pdfOpenedBy(main, rowAt(rv, 0).findViewById(R.id.IB_Item_Prospectus_Pdf2)).substringAfterLast('/'))
        scrollToBottom(main.findViewById(R.id.NSV_Prospectuses))
        // Requiring exactly one copy of the new title also catches a page that is appended twice.
        waitUntil { timesShown(rv, "نشرة إصدار شركة الياسمين للصناعات") == 1 }
        // Three rows in total, with the first title still shown once, means the next page was
        // appended without repeating earlier rows.
        assertEquals(3, rv.adapter!!.itemCount)
        assertEquals(1, timesShown(rv, "نشرة إصدار مصرف الوادي"))
    }

    @Test
    fun companiesAreListedBySectorAndOpenTheirProfile() {
        val main = startApp()
        val rv = openList(main, 901, R.id.RV_Companies_And_Disclosures, 2)
        // Each sector row holds the sector name and its companies' names: row 0 is banks, row 1 is
        // insurance.
        val sectors = rowTexts(rv)
        assertTrue(sectors[0].containsAll(listOf("المصارف", "مصرف الوادي", "مصرف البادية")))
        assertTrue(sectors[1].containsAll(listOf("التأمين", "شركة النور للتأمين")))
        // Each sector row owns its own nested RV_Item_Companies list; tapping that list's first
        // row opens that company.
        val companies = rowAt(rv, 1).findViewById<RecyclerView>(R.id.RV_Item_Companies)
        click(rowAt(companies, 0))
        assertEquals(R.id.nav_company, destination(main))
        // The profile's information list exists only after the company loads, so the title is read
        // after it appears.
        waitUntil { main.findViewById<View>(R.id.RV_Company_Information) != null }
        assertEquals("شركة النور للتأمين", main.findViewById<TextView>(R.id.TV_Company_Title).text.toString())
    }

    @Test
    fun companiesShowTheEnglishNamesInEnglish() {
        val main = startAppInEnglish()
        assertTrue(rowTexts(openList(main, 901, R.id.RV_Companies_And_Disclosures, 2))[0].containsAll(listOf("Banks", "Al-Wadi Bank", "Al-Badia Bank")))
    }

    private fun openCompany(main: MainActivity, i: Int) {
        // Opens company i from the first sector's nested list.
        click(rowAt(rowAt(openList(main, 901, R.id.RV_Companies_And_Disclosures, 2), 0).findViewById(R.id.RV_Item_Companies), i))
    }

    /** Opens the profile's second tab and returns its list of years. */
    private fun disclosuresTab(main: MainActivity): RecyclerView {
        // Clicking the tab's view selects tab 1, which builds the disclosures page.
        main.findViewById<TabLayout>(R.id.TL_Company).getTabAt(1)!!.view.performClick()
        // The ?. is needed because the list is absent until the tab's page is created.
        waitUntil { main.findViewById<RecyclerView>(R.id.RV_The_Prospectuses)?.adapter != null }
        return main.findViewById(R.id.RV_The_Prospectuses)
    }

    @Test
    fun companyProfileShowsInformationBoardAndDisclosureYears() {
        val main = startApp()
        openCompany(main, 0)
        waitUntil { main.findViewById<RecyclerView>(R.id.RV_Directors)?.adapter != null }
        val info = rowTexts(main.findViewById(R.id.RV_Company_Information)).flatten()
        assertTrue(info.containsAll(listOf("مصرف الوادي", "WADI", "دمشق - شارع بغداد", "مكتب الأمل للتدقيق")))
        val board = rowTexts(main.findViewById(R.id.RV_Directors)).flatten()
        assertTrue(board.containsAll(listOf("أ. نبيل حمدان", "رئيس مجلس الإدارة", "أ. رنا سعيد")))
        // Keeps only the texts in each row that start with "20", which leaves the year. The years
        // come newest first, one per row.
        assertEquals(listOf(listOf("2024"), listOf("2023")), rowTexts(disclosuresTab(main)).map { r -> r.filter { it.startsWith("20") } })
    }

    @Test
    fun companyProfileKeepsItsCompanyWhenTheDeviceTurns() {
        var main = startApp()
        openCompany(main, 0)
        waitUntil { main.findViewById<RecyclerView>(R.id.RV_Directors)?.adapter != null }
        disclosuresTab(main)
        // turnDevice returns the recreated activity, so main is replaced; the old reference would
        // point at the destroyed one.
        main = turnDevice()
        assertEquals(listOf(listOf("2024"), listOf("2023")), rowTexts(disclosuresTab(main)).map { r -> r.filter { it.startsWith("20") } })
        // Returning to the first tab shows the directors list is still loaded for the same company
        // after the turn.
        main.findViewById<TabLayout>(R.id.TL_Company).getTabAt(0)!!.view.performClick()
        waitUntil { main.findViewById<RecyclerView>(R.id.RV_Directors)?.adapter != null }
        assertTrue(rowTexts(main.findViewById(R.id.RV_Directors)).flatten().contains("أ. نبيل حمدان"))
    }

    @Test
    fun disclosureButtonHiddenWithNoFileOpensTheOneFileOrListsSeveral() {
        val main = startApp()
        openCompany(main, 0)
        // Two tabs present is the sign that the profile has loaded.
        waitUntil { main.findViewById<TabLayout>(R.id.TL_Company).tabCount == 2 }
        val year2024 = rowAt(disclosuresTab(main), 0)
        // A slot with no file is INVISIBLE rather than GONE, so it keeps its space in the row.
        assertEquals(View.INVISIBLE, year2024.findViewById<View>(R.id.IB_Item_The_Prospectuses_Pdf_First).visibility)
        assertTrue(pdfOpenedBy(main, year2024.findViewById(R.id.IB_Item_The_Prospectuses_Pdf_First_Quarter)).endsWith("disclosure-601.pdf"))
        // The emergency button covers several disclosures, so it opens a list dialog instead of a
        // PDF.
        click(year2024.findViewById(R.id.IB_Item_The_Prospectuses_Pdf_Emergency))
        val list = (latestDialog as MaterialDialog).getRecyclerView()
        // The manual layout gives the dialog's RecyclerView a size, so it creates its rows for
        // rowTexts and rowAt.
        list.layout(0, 0, 320, 480)
        assertEquals(listOf("إفصاح عن تغيير المدير العام", "إفصاح عن افتتاح فرع جديد"), rowTexts(list).flatten())
        assertTrue(pdfOpenedBy(main, rowAt(list, 1)).endsWith("disclosure-604.pdf"))
    }

    @Test
    fun governanceReportsShowRowsAndTheNextPage() {
        val main = startApp()
        openPage(main, 902)
        val rv = main.findViewById<RecyclerView>(R.id.RV_Systems_And_Instructions)
        // pageThrough brings the rows up to that title, which lies in a later page.
        pageThrough(rv, "تقرير حوكمة مصرف البادية 2023")
        val rows = rowTexts(rv)
        assertEquals(3, rows.size)
        assertTrue(rows[0].containsAll(listOf("تقرير حوكمة مصرف الوادي 2023", "2024-04-30", "1")))
        assertTrue(pdfOpenedBy(main, rowAt(rv, 1).findViewById(R.id.IB_Item_System_And_Instruction_Pdf)).endsWith("doc-572.pdf"))
    }

    @Test
    fun governanceReportsWithServerDownShowTheErrorAndCloseLeaves() {
        val main = startApp()
        // openPage runs inside withServerDown, so the page's first request fails.
        withServerDown {
            openPage(main, 902)
            waitUntil { latestDialog is MaterialDialog }
            assertTrue(dialogTexts.contains(main.getString(R.string.MDMessageNoResponse)))
            click((latestDialog as MaterialDialog).getActionButton(WhichButton.NEGATIVE))
        }
        assertEquals(R.id.nav_home, destination(main))
    }
}
