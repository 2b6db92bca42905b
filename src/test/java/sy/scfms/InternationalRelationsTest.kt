/*
 * Exercises four lists that share one layout, on pages 1501, 1499, 1502 and 1498. Each test opens
 * a page and calls pageAndOpen. That helper waits for the first page of rows and scrolls
 * SV_IOSCO_News to its end to load more. It then checks that the rows include the extra title and
 * taps the chosen row's button. Each test then checks where navigation landed and the opened
 * item's title. The IOSCO and Union items also check the WebView's HTML, and one test waits for
 * the item's picture.
 */
package sy.scfms

import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import sy.scfms.activities.MainActivity

/** The four lists share the layout fragment_iosco_news: rows with title and date, more on scroll, a row's button opens it. */
class InternationalRelationsTest : AppTest() {

    /** Waits for the first page's rows [first], scrolls to the bottom, waits for them and [more], then opens row [open]. */
    private fun pageAndOpen(main: MainActivity, first: List<String>, more: String, open: Int): List<List<String>> {
        // The first call only waits for the initial rows; its result is not kept.
        listShows(main, R.id.RV_IOSCO_News, *first.toTypedArray())
        scrollToBottom(find(main, R.id.SV_IOSCO_News))
        // Asking for the first titles together with more proves the first page's rows survive
        // paging. The returned texts are per row.
        val rows = listShows(main, R.id.RV_IOSCO_News, *first.toTypedArray(), more)
        // open is an adapter position counted after paging; with two first-page rows, index 2 is
        // the row loaded by the scroll.
        click(rowAt(find(main, R.id.RV_IOSCO_News), open).findViewById(R.id.BTN_Item_News))
        return rows
    }

    private fun text(main: MainActivity, id: Int) = find<TextView>(main, id).text.toString()

    @Test
    fun ioscoNewsLoadMoreOnScrollAndARowOpensTheNews() {
        val main = startApp()
        openPage(main, 1501)
        val rows = pageAndOpen(main, listOf("الأيوسكو تعقد اجتماعها السنوي", "توصيات حول الأصول المشفرة"), "الهيئة في لجنة الأسواق الناشئة", 2)
        // rows[2] holds the texts of the third row, which include its date.
        assertTrue("2023-02-28" in rows[2])
        assertEquals(R.id.nav_one_news, destination(main))
        assertEquals("الهيئة في لجنة الأسواق الناشئة", text(main, R.id.TV_One_News_News_Title))
    }

    @Test
    fun ioscoLoadsMoreOnScrollAndARowOpensTheItemWithTextAndPicture() {
        val main = startApp()
        openPage(main, 1499)
        pageAndOpen(main, listOf("نبذة عن الأيوسكو", "عضوية الهيئة في الأيوسكو"), "مبادئ تنظيم الأوراق المالية", 2)
        assertEquals(R.id.nav_one_iosco, destination(main))
        assertEquals("مبادئ تنظيم الأوراق المالية", text(main, R.id.TV_One_IOSCO_IOSCO_Title))
        assertTrue(loadedHtml(find(main, R.id.WV_One_IOSCO_IOSCO_Description))!!.contains("ثمانية وثلاثون مبدأ"))
        // Each poll advances the clock by 100 ms, so the image load can finish and set a drawable.
        waitUntil { runClock(100); find<ImageView>(main, R.id.IV_One_IOSCO_Image).drawable != null }
    }

    @Test
    fun unionOfArabInEnglishLoadsMoreOnScrollAndARowOpensTheItem() {
        val main = startAppInEnglish()
        openPage(main, 1502)
        assertEquals("Union of Arab Securities Authorities", text(main, R.id.TV_IOSCO_News_Title))
        // Index 0 opens the first row here, whose title and English description are checked below.
        pageAndOpen(main, listOf("Annual meeting of the Union", "Workshop on financial technology"), "Union report on Arab markets", 0)
        assertEquals(R.id.nav_one_iosco, destination(main))
        assertEquals("Annual meeting of the Union", text(main, R.id.TV_One_IOSCO_IOSCO_Title))
        assertTrue(loadedHtml(find(main, R.id.WV_One_IOSCO_IOSCO_Description))!!.contains("The Union discussed legislation"))
    }

    @Test
    fun memorandaOfUnderstandingLoadMoreOnScrollAndARowOpensIt() {
        val main = startApp()
        openPage(main, 1498)
        pageAndOpen(main, listOf("مذكرة تفاهم للتعاون في الإشراف", "مذكرة تفاهم لتبادل المعلومات"), "مذكرة تفاهم مع سوق الأوراق المالية", 1)
        // Memoranda open in the one-news page, unlike the IOSCO and Union items, which open
        // nav_one_iosco.
        assertEquals(R.id.nav_one_news, destination(main))
        assertEquals("مذكرة تفاهم لتبادل المعلومات", text(main, R.id.TV_One_News_News_Title))
    }
}
