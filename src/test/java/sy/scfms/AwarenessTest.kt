/*
 * Tests the awareness pages: paged lists of prospectuses, reports and studies with a date and a
 * PDF button per row, FAQs that load more when scrolled to the bottom and recover from a failed
 * next page, numbered terms, pages that render their list as one HTML block, and a picture that
 * opens a PDF. Rows are scrolled into view before their texts are read. PDF buttons are checked by
 * catching the viewer intent they start and decoding the file address from it.
 */
package sy.scfms

import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import sy.scfms.activities.MainActivity

class AwarenessTest : AppTest() {

    /** The address of the PDF that the button [buttonId] of row [i] of the list [listId] opens. */
    private fun pdfOfRow(main: MainActivity, listId: Int, i: Int, buttonId: Int) =
        pdfOpenedBy(main, rowAt(find(main, listId), i).findViewById(buttonId))

    @Test
    fun awarenessProspectusesListAllPagesWithDateAndPdf() {
        val main = startApp()
        openPage(main, 990)
        // The swipe gives a list that loads on scrolling the chance to fetch later pages before
        // all three rows are expected.
        scrollDown(find(main, R.id.RV_Awareness_Prospectus))
        val rows = listShows(main, R.id.RV_Awareness_Prospectus, "دليل المستثمر المبتدئ", "كيف تقرأ البيانات المالية", "الاحتيال المالي وطرق تجنبه")
        assertTrue("2024-02-14" in rows[2])
        // pdfOpenedBy removes the viewer prefix from the intent's data and decodes the address, so
        // the plain file URL is compared.
        assertEquals("http://commission.example/files/doc-743.pdf", pdfOfRow(main, R.id.RV_Awareness_Prospectus, 2, R.id.IB_Item_Awareness_Prospectus_Pdf))
    }

    @Test
    fun faqsLoadMoreOnScrollAndARowOpensItsAnswer() {
        val main = startApp()
        openPage(main, 1004)
        listShows(main, R.id.RV_FAQs, "كيف أشتري الأسهم؟", "ما هي أوقات التداول؟")
        // This list sits in a NestedScrollView, and the next page is asked for by that view's
        // scroll listener; scrollToBottom calls the listener directly with the bottom offset.
        scrollToBottom(find(main, R.id.NSV_FAQs))
        listShows(main, R.id.RV_FAQs, "كيف أشتري الأسهم؟", "ما هي أوقات التداول؟", "كيف أقدم شكوى؟")
        // The third row comes from the second page; clicking it must navigate to the
        // single-question page with that row's question and answer.
        click(rowAt(find(main, R.id.RV_FAQs), 2))
        assertEquals(R.id.nav_one_faq, destination(main))
        assertEquals("كيف أقدم شكوى؟", find<TextView>(main, R.id.TV_One_FAQ_Title).text.toString())
        assertTrue(loadedHtml(find(main, R.id.WV_One_FAQ_Description))!!.contains("من خلال صفحة الشكاوى"))
    }

    @Test
    fun aFailedNextPageKeepsTheRowsAndRetryLoadsIt() {
        val main = startApp()
        openPage(main, 1004)
        listShows(main, R.id.RV_FAQs, "كيف أشتري الأسهم؟", "ما هي أوقات التداول؟")
        withServerDown {
            // With the server stopped, the next-page request fails and the error dialog has to
            // appear before the server returns.
            scrollToBottom(find(main, R.id.NSV_FAQs))
            waitUntil { (latestDialog as? MaterialDialog)?.isShowing == true }
        }
        // The failed request must neither clear nor duplicate the two rows already shown.
        listShows(main, R.id.RV_FAQs, "كيف أشتري الأسهم؟", "ما هي أوقات التداول؟")
        val dialog = latestDialog as MaterialDialog
        assertTrue(dialogTexts.contains(main.getString(R.string.MDMessageNoResponse)))
        // Retrying asks for the same next page again, and its one row is appended after the first
        // two.
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        listShows(main, R.id.RV_FAQs, "كيف أشتري الأسهم؟", "ما هي أوقات التداول؟", "كيف أقدم شكوى؟")
    }

    @Test
    fun termsListEachTermNumberedWithItsDefinition() {
        val main = startApp()
        openPage(main, 5171)
        val rows = listShows(main, R.id.RV_Terms, "السهم", "السند", "المؤشر")
        // Each row's first text is the term label followed by its 1-based position in brackets, so
        // row index 2 reads "(3)".
        assertEquals(main.getString(R.string.layout_term) + " (3)", rows[2][0])
        assertTrue(loadedHtml(rowAt(find(main, R.id.RV_Terms), 2).findViewById(R.id.WV_Item_Term_Text))!!.contains("رقم يقيس تغير أسعار"))
    }

    @Test
    fun studiesAndResearchListAllPagesWithDateAndPdf() {
        val main = startApp()
        openPage(main, 1008)
        scrollDown(find(main, R.id.RV_Studies_And_Research))
        val rows = listShows(main, R.id.RV_Studies_And_Research, "أداء السوق خلال عام 2023", "أثر التضخم على أسعار الأسهم", "واقع الحوكمة في المصارف")
        assertTrue("2023-06-17" in rows[2])
        assertEquals("http://commission.example/files/doc-803.pdf", pdfOfRow(main, R.id.RV_Studies_And_Research, 2, R.id.IB_Item_Study_And_Research_Pdf))
    }

    @Test
    fun internationalOrganizationsReportsListAllPagesWithDateAndPdf() {
        val main = startApp()
        openPage(main, 1003)
        scrollDown(find(main, R.id.RV_The_International_Organizations_Reports))
        val rows = listShows(main, R.id.RV_The_International_Organizations_Reports,
            "التقرير السنوي للمنظمة الدولية لهيئات الأوراق المالية", "تقرير اتحاد هيئات الأوراق المالية العربية", "تقرير الاستقرار المالي العالمي")
        assertTrue("2023-10-12" in rows[2])
        assertEquals("http://commission.example/files/doc-813.pdf",
            pdfOfRow(main, R.id.RV_The_International_Organizations_Reports, 2, R.id.IB_Item_The_International_Organizations_Report_Pdf))
    }

    @Test
    fun monthlyNewslettersShowTheirList() {
        val main = startApp()
        openPage(main, 1002)
        // These pages put their whole list into one WebView, so names and PDF links are looked for
        // in the HTML string.
        val html = waitForHtml(main, R.id.WV_Monthly_Newsletters)
        assertTrue(html.contains("النشرة الشهرية - تشرين الثاني 2024") && html.contains("http://commission.example/files/letter-822.pdf"))
    }

    @Test
    fun trainingShowsItsListInEnglish() {
        val main = startAppInEnglish()
        openPage(main, 1005)
        val html = waitForHtml(main, R.id.WV_Training)
        assertTrue(html.contains("Certified broker course") && html.contains("A three-day course for new investors."))
    }

    @Test
    fun economicFactsShowTheirList() {
        val main = startApp()
        openPage(main, 963)
        val html = waitForHtml(main, R.id.WV_Economic_Facts)
        assertTrue(html.contains("حجم التداول السنوي") && html.contains("http://commission.example/files/letter-825.pdf"))
    }

    @Test
    fun islamicSukukPictureOpensThePdf() {
        val main = startApp()
        openPage(main, 8390)
        // The picture gets its click listener only after the page's data has arrived, so the test
        // waits for the listener before checking that the picture is shown with a nonzero height.
        waitUntil { find<View>(main, R.id.IV_Islamic_Sokuk).hasOnClickListeners() }
        assertTrue(find<View>(main, R.id.IV_Islamic_Sokuk).run { isShown && height > 0 })
        assertEquals("http://commission.example/files/islamic-sukuk.pdf", pdfOpenedBy(main, find(main, R.id.IV_Islamic_Sokuk)))
    }
}
