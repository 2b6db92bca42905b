/*
 * Checks the market pages. The summary (10001) shows the values saved at start-up. Company
 * performance (10002) is a TabLayout over a ViewPager, and each page has its own RV_Performance.
 * Tests select a tab and run the clock so the switch completes, then read the visible page's list
 * through shownPage. One test turns the device to check that the chosen tab survives.
 */
package sy.scfms

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test

class MarketTest : AppTest() {

    @Test
    fun marketSummaryShowsTheValuesSavedAtStartUp() {
        val main = startApp()
        openPage(main, 10001)
        // These are the same figures the home screen shows, read from the four summary text views.
        assertEquals(listOf("مغلق", "944,740,000", "818,000", "1,032"),
            listOf(R.id.text_state, R.id.text_traded_value, R.id.text_volume, R.id.text_number).map { find<TextView>(main, it).text.toString() })
    }

    @Test
    fun companyPerformanceKeepsTheChosenTabWhenTheDeviceTurns() {
        var main = startApp()
        openPage(main, 10002)
        waitForRows(main, R.id.RV_Performance)
        find<TabLayout>(main, R.id.TL_Companies_Performance).getTabAt(1)!!.select()
        // Advances the clock 2000 ms so the switch to tab 1 finishes before the device turns.
        runClock(2000)
        main = turnDevice()
        // Waits until the recreated activity's visible page has rows, because the list is rebuilt
        // after the turn.
        waitUntil { shownPage<RecyclerView>(main, R.id.VP_Companies_Performance, R.id.RV_Performance).let { it != null && it.childCount > 0 } }
        // Row 1 of the volume tab shows BADIA with the traded-volume label, which proves tab 1 was
        // kept.
        assertEquals(listOf("BADIA", main.getString(R.string.label_traded_volume), "308,000"),
            row(shownPage(main, R.id.VP_Companies_Performance, R.id.RV_Performance)!!, 1, R.id.text_symbol, R.id.text, R.id.text2))
    }

    @Test
    fun companyPerformanceShowsTradedValueAndTheMostVolumeTabShowsTradedVolume() {
        val main = startApp()
        openPage(main, 10002)
        var rv = waitForRows(main, R.id.RV_Performance)
        val tabs = find<TabLayout>(main, R.id.TL_Companies_Performance)
        assertEquals(listOf(R.string.performance_most_value, R.string.performance_most_volume, R.string.performance_top_gainers,
            R.string.performance_top_losers).map { main.getString(it) }, (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Row 0 of the first tab shows symbol, price, percent change, the traded-value label and
        // the value.
        assertEquals(listOf("WADI", "1,250.00", "2.35", main.getString(R.string.label_traded_value), "412,500,000"),
            row(rv, 0, R.id.text_symbol, R.id.text_price, R.id.text_percent, R.id.text, R.id.text2))
        tabs.getTabAt(1)!!.select()
        runClock(2000)
        // it !== rv ensures the list read next belongs to tab 1's page, not the first tab's page.
        waitUntil { shownPage<RecyclerView>(main, R.id.VP_Companies_Performance, R.id.RV_Performance).let { it != null && it !== rv && it.childCount > 0 } }
        rv = shownPage<RecyclerView>(main, R.id.VP_Companies_Performance, R.id.RV_Performance)!!
        assertEquals(listOf("BADIA", main.getString(R.string.label_traded_volume), "308,000"),
            row(rv, 1, R.id.text_symbol, R.id.text, R.id.text2))
    }

    /**
     * Reads laid-out child views, not adapter positions, so row i must be on screen.
     */
    private fun row(rv: RecyclerView, i: Int, vararg ids: Int) = ids.map { rv.getChildAt(i).findViewById<TextView>(it).text.toString() }
}
