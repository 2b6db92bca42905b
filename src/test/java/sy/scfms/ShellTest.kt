/*
 * Robolectric tests of the main screen's bar, its info pop-up and back navigation, run on the app
 * started through the AppTest helpers. Each test reads views by id, the current navigation
 * destination or the intent last opened, and compares them with fixed values. The expected dates
 * use the same patterns and locales as date_ar and date_en in StubServer.settings(), and the links
 * and the ticker entry are matched as exact strings.
 */
package sy.scfms

import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import sy.scfms.activities.MainActivity
import sy.scfms.utils.SharedPrefManager
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class ShellTest : AppTest() {

    /**
     * Only VISIBLE counts, so both INVISIBLE and GONE count as not shown.
     */
    private fun shown(main: MainActivity, id: Int) = main.findViewById<View>(id).visibility == View.VISIBLE

    /**
     * Only androidx AlertDialogs count, and getShownDialogs keeps every dialog shown during the
     * test, so the list grows across starts.
     */
    private fun infoDialogs() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()

    @Test
    fun barShowsDateAndTickerAndItsButtonsNavigateAndOpenLinks() {
        val main = startApp()
        val date = LocalDate.now().format(DateTimeFormatter.ofPattern("EEEE d MMMM yyyy", Locale("ar", "SY")))
        assertEquals(date, find<TextView>(main, R.id.TV_Date).text.toString())
        val ticker = find<WebView>(main, R.id.WV_Ticker)
        assertTrue(loadedHtml(ticker)!!.contains("<b>WADI</b> 1,250.00"))

        // Each bar button leads to its page and is hidden there; back at home the search and
        // navigation buttons show again and the home button is hidden.
        click(find(main, R.id.BTN_Search))
        assertEquals(R.id.nav_search, destination(main))
        assertFalse(shown(main, R.id.BTN_Search))
        click(find(main, R.id.BTN_Home3))
        assertEquals(R.id.nav_home, destination(main))
        click(find(main, R.id.BTN_Navigation))
        assertEquals(R.id.nav_navigation, destination(main))
        assertFalse(shown(main, R.id.BTN_Navigation))
        click(find(main, R.id.BTN_Home))
        assertEquals(R.id.nav_home, destination(main))
        assertTrue(shown(main, R.id.BTN_Search) && shown(main, R.id.BTN_Navigation) && !shown(main, R.id.BTN_Home))

        click(find(main, R.id.BTN_Facebook))
        assertEquals("https://www.facebook.com/commission.example", opened(main).dataString)
        click(find(main, R.id.BTN_Instagram))
        assertEquals("https://www.instagram.com/commission.example", opened(main).dataString)
        click(find(main, R.id.TV_Copy_Right))
        assertEquals("http://commission.example/", opened(main).dataString)
        // Only an ACTION_DOWN is sent, at (1, 1) with equal down and event times, so the assertion
        // needs the ticker to open the exchange site on the down event alone.
        val now = SystemClock.uptimeMillis()
        ticker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertEquals("http://exchange.example/", opened(main).dataString)
    }

    @Test
    fun infoPopUpIsShownOncePerInfoId() {
        val main = startApp()
        val info = infoDialogs().single()
        info.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        idle()
        assertEquals(1, SharedPrefManager.getInstance(main).lastInfoId)
        startApp()
        // The count stays at 1 because the shown list is cumulative: with lastInfoId already 1,
        // the second start must add no info dialog.
        assertEquals(1, infoDialogs().size)
    }

    @Test
    fun backStepsBackToHomeAndBackAtHomeCloses() {
        val main = startApp()
        click(find(main, R.id.BTN_Search))
        find<SearchView>(main, R.id.SV).setQuery("السوق", true)
        val results = find<RecyclerView>(main, R.id.RV_Results)
        // Results arrive after the query is submitted, so the list is polled rather than read at
        // once.
        waitUntil { results.childCount > 0 }
        click(results.getChildAt(0).findViewById(R.id.BTN_Item_News))
        // The first back leaves the news item for the search page and the second reaches home;
        // neither may finish the activity.
        for (page in listOf(R.id.nav_search, R.id.nav_home)) {
            main.onBackPressed()
            idle()
            assertEquals(page, destination(main))
            assertFalse(main.isFinishing)
        }
        // Back at home finishes the activity, and isFinishing is read straight after it, with no
        // idle.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun barReadsEnglish() {
        val main = startAppInEnglish()
        // Unlike the Arabic pattern, the English one has a comma after the weekday.
        val date = LocalDate.now().format(DateTimeFormatter.ofPattern("EEEE, d MMMM yyyy", Locale.ENGLISH))
        assertEquals(date, find<TextView>(main, R.id.TV_Date).text.toString())
    }
}
