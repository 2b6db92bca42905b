/*
 * Runs searches from the main screen and checks the result list, an empty result and a failed
 * request. search opens the search screen, submits the words through the SearchView and returns
 * the results list. Because that list fills later, each test waits before asserting. Results come
 * in pages, and scrolling the NestedScrollView to its end appends the next page.
 */
package sy.scfms

import androidx.appcompat.widget.SearchView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import sy.scfms.activities.MainActivity
import sy.scfms.utils.SharedPrefManager

class SearchTest : AppTest() {

    private fun search(main: MainActivity, words: String): RecyclerView {
        click(find(main, R.id.BTN_Search))
        // Passing true submits the query, as pressing search on the keyboard would.
        find<SearchView>(main, R.id.SV).setQuery(words, true)
        return find(main, R.id.RV_Results)
    }

    private fun titles(rv: RecyclerView) =
        (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)?.let { h -> texts(h.itemView).firstOrNull() } }

    @Test
    fun searchListsTheMatchingNewsPagesOnScrollAndOpensANews() {
        val main = startApp()
        val rv = search(main, "السوق")
        waitUntil { rv.childCount == 2 }
        assertEquals(listOf("إصدار التقرير السنوي للهيئة", "إدراج شركة الياسمين للصناعات في السوق"), titles(rv))
        // A very large y offset reaches the end whatever the content height.
        find<NestedScrollView>(main, R.id.NSV_Results).scrollTo(0, 100000)
        waitUntil { texts(rv).contains("ارتفاع مؤشر السوق بنسبة 2%") }
        assertEquals(listOf("إصدار التقرير السنوي للهيئة", "إدراج شركة الياسمين للصناعات في السوق", "ارتفاع مؤشر السوق بنسبة 2%"), titles(rv))
        click(rv.getChildAt(0).findViewById(R.id.BTN_Item_News))
        assertEquals(R.id.nav_one_news, destination(main))
        // Opening the first result stores that news as the current news, with the id of the first
        // result.
        assertEquals(204, SharedPrefManager.getInstance(main).currentNews.id)
    }

    @Test
    fun noMatchSaysNoDataAndClearsTheQuery() {
        val main = startApp()
        search(main, "zzz")
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(main.getString(R.string.NoData), ShadowToast.getTextOfLatestToast())
        // After no data is found, the query is cleared as well as the toast being shown.
        assertEquals("", find<SearchView>(main, R.id.SV).query.toString())
    }

    @Test
    fun aFailedSearchOffersRetryOrClose() {
        val main = startApp()
        withServerDown {
            search(main, "السوق")
            waitUntil { latestDialog is MaterialDialog }
        }
        assertTrue(dialogTexts.contains(main.getString(R.string.MDMessageNoResponse)))
        (latestDialog as MaterialDialog).getActionButton(WhichButton.NEGATIVE).performClick()
        // The negative button of the failure dialog closes search and leads home.
        idle()
        assertEquals(R.id.nav_home, destination(main))
    }
}
