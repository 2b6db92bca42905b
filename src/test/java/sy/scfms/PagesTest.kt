/*
 * Checks the app's simpler content pages: HTML shown in web views, lists with PDF buttons that
 * page on scroll, a meetings calendar, and a report that opens as an outside link. Each test opens
 * a page by number and waits until its content has loaded. It then asserts on texts, on the link a
 * PDF button opens, or on the intent the activity started. The joint stock list is expected to
 * append one page on the first scroll to the bottom and nothing on the second.
 */
package sy.scfms

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Locale

class PagesTest : AppTest() {

    @Test
    fun contactUsShowsTheContactText() {
        val main = startApp()
        openPage(main, 2)
        // The title is checked after the HTML has arrived, so both belong to the same load.
        val html = waitForHtml(main, R.id.WV_Contact_Us)
        assertEquals("اتصل بنا", find<TextView>(main, R.id.TV_Contact_Us_Title).text)
        assertTrue(html.contains("دمشق - ساحة المحافظة"))
    }

    @Test
    fun importantSitesShowsTheSitesList() {
        val main = startApp()
        openPage(main, 972)
        // The exact anchor markup is matched, so any change in how the link is written into the
        // page fails this test.
        assertTrue(waitForHtml(main, R.id.WV_Important_Sites).contains("<a href=\"http://exchange.example/\">سوق الأوراق المالية</a>"))
    }

    @Test
    fun jobsShowsEachJobWithItsDescription() {
        val main = startApp()
        openPage(main, 971)
        val html = waitForHtml(main, R.id.WV_Jobs)
        // The HTML is passed as the failure message, so a failing run shows what was actually
        // loaded.
        assertTrue(html, html.contains("مطلوب محلل مالي") && html.contains("شهادة في الاقتصاد وخبرة سنتين."))
    }

    @Test
    fun jointStockAnnouncementsShowRowsWithPdfAndAppendTheNextPageOnce() {
        val main = startApp()
        openPage(main, 7063)
        val rv = waitForRows(main, R.id.RV_Joint_Stock_Announcements)
        assertEquals(listOf("دعوة الهيئة العامة لمصرف الوادي", "إعلان توزيع أرباح شركة النور للتأمين"), rowTexts(rv).map { it[0] })
        // The link opened for the first row's button is compared with that row's file.
        assertEquals("http://commission.example/files/letter-581.pdf", pdfOpenedBy(main, rv.getChildAt(0).findViewById(R.id.IB_Item_Joint_Stock_Announcement_Pdf)))
        scrollToBottom(find(main, R.id.NSV_Joint_Stock_Announcements))
        assertEquals("إعلان زيادة رأس مال مصرف البادية", waitForRowTexts(rv, 3)[2][0])
        // A second scroll to the bottom must load nothing more, so the count stays at three.
        scrollToBottom(find(main, R.id.NSV_Joint_Stock_Announcements))
        assertEquals(3, rv.adapter!!.itemCount)
    }

    @Test
    fun annualReportShowsRowsWithDateAndPdf() {
        val main = startApp()
        openPage(main, 3984)
        val rv = waitForRows(main, R.id.RV_Annual_Report)
        // Each row's first two texts are title and date in that order, and the newer report comes
        // first.
        assertEquals(listOf(listOf("التقرير السنوي 2023", "2024-03-31"), listOf("التقرير السنوي 2022", "2023-03-30")),
            rowTexts(rv).map { it.take(2) })
        assertEquals("http://commission.example/files/annual-report-2022.pdf", pdfOpenedBy(main, rv.getChildAt(1).findViewById(R.id.IB_Item_Annual_Report_Pdf)))
    }

    @Test
    fun meetingsCalendarMarksEachMeetingAndADayShowsItsMeetingAndPdf() {
        val main = startApp()
        openPage(main, 3695)
        val calendar = find<CompactCalendarView>(main, R.id.CCV_Meetings)
        // A fixed locale keeps the parsing independent of the test machine's default locale.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        // The calendar gets its events only after the data loads, so the test waits on one known
        // day before counting.
        waitUntil { calendar.getEvents(day.parse("2024-12-18")!!).isNotEmpty() }
        assertEquals(listOf(1, 1, 1), listOf("2024-12-18", "2024-12-22", "2025-01-08").map { calendar.getEvents(day.parse(it)!!).size })
        // Tapping a day with a meeting fills in its name and the PDF button below the calendar.
        tapDay(calendar, day.parse("2024-12-22")!!)
        assertEquals("اجتماع الهيئة العامة لشركة النور للتأمين", find<TextView>(main, R.id.TV_General_Assembly_Meetings_Name).text)
        assertEquals("http://commission.example/files/meeting-592.pdf", pdfOpenedBy(main, find(main, R.id.IB_General_Assembly_Meetings_PDF)))
        // A day with no meeting empties the name and hides the PDF button with INVISIBLE.
        tapDay(calendar, day.parse("2024-12-23")!!)
        assertEquals("", find<TextView>(main, R.id.TV_General_Assembly_Meetings_Name).text)
        assertEquals(View.INVISIBLE, find<View>(main, R.id.IB_General_Assembly_Meetings_PDF).visibility)
    }

    @Test
    fun exchangeReportOpensTheReportUrl() {
        val main = startApp()
        openPage(main, 10003)
        // This page is checked only through the intent it starts, an ACTION_VIEW aimed at the
        // report file.
        val intent = opened(main)
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("http://exchange.example/reports/monthly-report.pdf", intent.dataString)
    }
}
