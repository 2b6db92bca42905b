/*
 * Tests pages opened from the app's menu that show HTML text in a WebView, some with a picture or
 * a list of commissioners. Each test starts the app through the splash, opens a page by its menu
 * id, and then polls the main looper until the stub server's answer has reached the views. Text is
 * read back as the HTML the WebView was last given, so assertions check what the app built rather
 * than a rendering.
 */
package sy.scfms

import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AboutTest : AppTest() {

    /** Opens the page [id] and waits for its text in the WebView [textId] and its picture in [pictureId]; returns the text. */
    private fun textAndPicture(id: Int, textId: Int, pictureId: Int): String {
        // Each call starts a new app, so this helper cannot be used twice on one activity within a
        // test.
        val main = startApp()
        openPage(main, id)
        val iv = find<ImageView>(main, pictureId)
        // The clock is advanced on each pass because Picasso delivers its images in delayed
        // batches; without it the drawable stays null until waitUntil times out after 15 seconds.
        waitUntil { runClock(100); loadedHtml(find(main, textId)) != null && iv.drawable != null }
        return loadedHtml(find(main, textId))!!
    }

    @Test
    fun briefHistoryShowsItsText() {
        val main = startApp()
        openPage(main, 917)
        val html = waitForHtml(main, R.id.WV_Brief_History)
        // The destination check shows that the menu row led to this fragment, not just that some
        // WebView loaded text.
        assertEquals(R.id.nav_brief_history, destination(main))
        assertEquals("لمحة تاريخية", find<TextView>(main, R.id.TV_Brief_History_Title).text.toString())
        assertTrue(html.contains("أُحدثت الهيئة عام 2005"))
    }

    @Test
    fun visionAndMissionShowsItsTextInEnglish() {
        val main = startAppInEnglish()
        openPage(main, 918)
        val html = waitForHtml(main, R.id.WV_Vision_And_Mission)
        assertEquals("Vision and Mission", find<TextView>(main, R.id.TV_Vision_And_Mission_Title).text.toString())
        assertTrue(html.contains("Vision: a fair and transparent market."))
    }

    @Test
    fun objectivesWithoutServerOfferRetryThatLoadsTheText() {
        val main = startApp()
        // The error dialog has to be seen while the server is stopped; withServerDown starts it
        // again on leaving, so the retry below can succeed.
        withServerDown {
            openPage(main, 994)
            waitUntil { latestDialog is MaterialDialog && latestDialog!!.isShowing }
        }
        val dialog = latestDialog as MaterialDialog
        assertTrue(dialogTexts.containsAll(listOf(main.getString(R.string.MDTitleError), main.getString(R.string.MDMessageNoResponse))))
        // The positive button repeats the failed request, which the restarted server now answers.
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        assertTrue(waitForHtml(main, R.id.WV_Objectives).contains("تنظيم إصدار الأوراق المالية"))
    }

    @Test
    fun organizationalStructureShowsTextAndPicture() {
        assertTrue(textAndPicture(996, R.id.WV_Organizational_Structure, R.id.IV_Organizational_Structure).contains("يتألف الهيكل من مجلس المفوضين"))
    }

    @Test
    fun entitiesSubjectShowsTextAndPicture() {
        assertTrue(textAndPicture(997, R.id.WV_Entities_Subject, R.id.IV_Entities_Subject).contains("تخضع للإشراف شركات الوساطة"))
    }

    @Test
    fun boardOfCommissionersShowsTextAndARowWithPhotoPerCommissioner() {
        val main = startApp()
        openPage(main, 995)
        // listShows waits until exactly these three rows are shown, in this order, each containing
        // its name; the texts of every row come back for the checks below.
        val rows = listShows(main, R.id.RV_Board_Of_Commissioners, "د. سامر الخطيب", "م. ليلى حداد", "أ. مازن العلي")
        assertTrue(rows[0].containsAll(listOf("رئيس المجلس", "رئيس الهيئة")))
        assertEquals("يتولى المجلس إدارة الهيئة ورسم سياساتها.", find<TextView>(main, R.id.TV_Board_Of_Commissioners_Description).text.toString())
        assertTrue(loadedHtml(find(main, R.id.WV_Board_Of_Commissioners_Text))!!.contains("يتألف المجلس من رئيس"))
        val row = rowAt(find(main, R.id.RV_Board_Of_Commissioners), 2)
        // This row's photo also arrives through Picasso, so the clock is advanced on each pass, as
        // in textAndPicture.
        waitUntil { runClock(100); row.findViewById<ImageView>(R.id.IV_Item_Board_Of_Commissioners_Image).drawable != null }
        assertTrue(loadedHtml(row.findViewById(R.id.WV_Item_Board_Of_Commissioners_Description))!!.contains("خبير في المحاسبة"))
    }
}
