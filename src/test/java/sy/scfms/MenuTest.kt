/*
 * Maps each menu leaf id to the navigation destination it should open, then opens all of them in
 * one app run and checks the destination each time. Leaf 10003 instead opens a PDF link through an
 * intent and leaves the destination at nav_navigation. The second test runs in English: it opens
 * the navigation menu and checks that International Relations expands the list from 15 to 19 items
 * and collapses it back.
 */
package sy.scfms

import android.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class MenuTest : AppTest() {

    /**
     * Each key is the id passed to openPage, and each value is the destination that page must
     * reach; the other tests reuse these ids.
     */
    private val pages = mapOf(
        0 to R.id.nav_settings, 2 to R.id.nav_contact_us, 73 to R.id.nav_all_news, 900 to R.id.nav_prospectuses,
        901 to R.id.nav_companies_and_disclosures, 902 to R.id.nav_governance_reports, 910 to R.id.nav_brokerage_companies,
        917 to R.id.nav_brief_history, 918 to R.id.nav_vision_and_mission, 920 to R.id.nav_laws_and_decrees, 921 to R.id.nav_sanctions,
        953 to R.id.nav_auditors, 954 to R.id.nav_arbitrators, 963 to R.id.nav_economic_facts, 970 to R.id.nav_complaints,
        971 to R.id.nav_jobs, 972 to R.id.nav_important_sites, 990 to R.id.nav_awareness_prospectus, 994 to R.id.nav_objectives,
        995 to R.id.nav_board_of_commissioners, 996 to R.id.nav_organizational_structure, 997 to R.id.nav_entities_subject,
        999 to R.id.nav_decisions_of_the_board_of_commissioners, 1000 to R.id.nav_all_circulars,
        1001 to R.id.nav_systems_and_instructions, 1002 to R.id.nav_monthly_newsletters,
        1003 to R.id.nav_the_international_organizations_reports, 1004 to R.id.nav_faqs, 1005 to R.id.nav_training,
        1006 to R.id.nav_send_enquiry, 1007 to R.id.nav_quiz, 1008 to R.id.nav_studies_and_research, 1010 to R.id.nav_manuals_and_forms,
        1498 to R.id.nav_memoranda_of_understanding, 1499 to R.id.nav_iosco, 1501 to R.id.nav_iosco_news, 1502 to R.id.nav_union_of_arab,
        3695 to R.id.nav_general_assembly_meetings, 3984 to R.id.nav_annual_report, 5171 to R.id.nav_terms,
        7063 to R.id.nav_joint_stock_announcements, 8390 to R.id.nav_islamic_sokuk, 9273 to R.id.nav_information,
        10001 to R.id.nav_summary, 10002 to R.id.nav_market_performance)

    @Test
    fun everyMenuLeafOpensItsPage() {
        val main = startApp()
        // mapOf keeps insertion order, so the pages open in the listed order on the same activity.
        for ((id, page) in pages) {
            openPage(main, id)
            assertEquals("menu $id", page, destination(main))
            // the page has its reply before the user leaves it
            waitUntil { ShadowDialog.getShownDialogs().none { it is AlertDialog && it.isShowing } }
        }
        openPage(main, 10003)
        // opened returns the intent last started from main, whose data is the report URL.
        assertEquals("http://exchange.example/reports/monthly-report.pdf", opened(main).dataString)
        assertEquals(R.id.nav_navigation, destination(main))
    }

    @Test
    fun mainItemsExpandAndCollapseAndReadEnglish() {
        val main = startAppInEnglish()
        click(find(main, R.id.BTN_Navigation))
        val rv = find<RecyclerView>(main, R.id.RV_MenuItems)
        assertEquals(15, rv.adapter!!.itemCount)
        // Clicking the parent row toggles its four children in and out of the adapter.
        click(row(main, "International Relations"))
        assertEquals(19, rv.adapter!!.itemCount)
        // After expanding, each child row is looked up by its English text.
        listOf("IOSCO News", "IOSCO", "Union of Arab Securities Authorities", "Memoranda of Understanding").forEach { row(main, it) }
        click(row(main, "International Relations"))
        assertEquals(15, rv.adapter!!.itemCount)
    }
}
