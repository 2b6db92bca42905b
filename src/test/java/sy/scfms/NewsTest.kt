/*
 * Drives the news and information pages of the running app and checks what a user would see there:
 * the category tabs, the rows each tab lists, paging on scroll, the Arabic and English texts, the
 * error dialog when the server does not answer, and the text handed to a share chooser. Each test
 * starts the app through the shared base class and opens a page by its number. It then waits on
 * rows or runs the clock before asserting, because the lists fill only after their data arrives.
 * All three share checks go through sharedText, which reads the last started intent, so it is
 * called right after the share button is clicked.
 */
package sy.scfms

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import sy.scfms.activities.MainActivity

class NewsTest : AppTest() {

    /** The text of the ACTION_SEND intent in the chooser the activity started last. */
    private fun sharedText(main: MainActivity): String? =
        opened(main).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)

    @Test
    fun allNewsShowsATabPerCategoryAndANewsSharesItsShareText() {
        val main = startApp()
        openPage(main, 73)
        val rv = waitForRows(main, R.id.RV_News)
        val tabs = find<TabLayout>(main, R.id.TL_All_News)
        // Tabs are read by index from 0, so this assertion also fixes the order of the three
        // categories.
        assertEquals(listOf("أخبار الهيئة", "أخبار الشركات", "أخبار السوق"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Only the first two texts of the first row are compared, its title and its date; any
        // further texts in that row are left unchecked.
        assertEquals(listOf("الهيئة تطلق منصة الإفصاح الإلكتروني", "2024-11-20"), rowTexts(rv)[0].take(2))
        tabs.getTabAt(1)!!.select()
        // Selecting a tab does not show its rows at once; the clock is advanced so the pager can
        // settle and the second category's page can load before shownPage is read.
        runClock(2000)
        assertEquals(listOf("مصرف الوادي يزيد رأس ماله", "شركة النور للتأمين توزع أرباحاً نقدية"),
            rowTexts(shownPage(main, R.id.VP_All_News, R.id.RV_News)!!).map { it[0] })
        tabs.getTabAt(0)!!.select()
        runClock(2000)
        // Back on the first category, the news is opened through the row's button rather than the
        // row itself.
        click(shownPage<RecyclerView>(main, R.id.VP_All_News, R.id.RV_News)!!.getChildAt(0).findViewById(R.id.BTN_Item_News))
        assertEquals(R.id.nav_one_news, destination(main))
        assertEquals("الهيئة تطلق منصة الإفصاح الإلكتروني", find<TextView>(main, R.id.TV_One_News_News_Title).text)
        // The description is HTML loaded into a web view, so only a known phrase inside it is
        // checked.
        assertTrue(loadedHtml(find(main, R.id.WV_One_News_News_Description))!!.contains("أطلقت الهيئة منصة إلكترونية"))
        click(find(main, R.id.IB_One_News_Share))
        // The Arabic run shares the link under the Arabic path; the English test below expects the
        // same news under the English path.
        assertEquals("http://commission.example/ar/news/201", sharedText(main))
    }

    @Test
    fun allNewsKeepsTheChosenCategoryWhenTheDeviceTurns() {
        // A var, because turnDevice hands back the activity shown after the turn, and the earlier
        // instance is not used again.
        var main = startApp()
        openPage(main, 73)
        waitForRows(main, R.id.RV_News)
        find<TabLayout>(main, R.id.TL_All_News).getTabAt(1)!!.select()
        runClock(2000)
        main = turnDevice()
        // After the turn the rows must load again; the ?. chain keeps the wait going while the
        // shown page or its adapter is still missing.
        waitUntil { shownPage<RecyclerView>(main, R.id.VP_All_News, R.id.RV_News)?.adapter?.itemCount == 2 }
        assertEquals(listOf("مصرف الوادي يزيد رأس ماله", "شركة النور للتأمين توزع أرباحاً نقدية"),
            rowTexts(shownPage(main, R.id.VP_All_News, R.id.RV_News)!!).map { it[0] })
    }

    @Test
    fun allNewsAppendsTheNextPageOnceWhenScrolledToTheBottom() {
        val main = startApp()
        openPage(main, 73)
        val rv = waitForRows(main, R.id.RV_News)
        // The first scroll to the bottom must add exactly one row, three in all; the second scroll
        // must load nothing, so the count stays at three.
        scrollToBottom(find(main, R.id.SV_News))
        assertEquals(listOf("الهيئة تطلق منصة الإفصاح الإلكتروني", "ورشة عمل حول حوكمة الشركات", "إصدار التقرير السنوي للهيئة"),
            waitForRowTexts(rv, 3).map { it[0] })
        scrollToBottom(find(main, R.id.SV_News))
        assertEquals(3, rv.adapter!!.itemCount)
    }

    @Test
    fun allNewsWithoutAConnectionShowsTheErrorDialogAndCloseLeaves() {
        val main = startApp()
        // Only the opening of the page runs with the server down, so the dialog comes from the
        // failed first load.
        withServerDown {
            openPage(main, 73)
            waitUntil { latestDialog is MaterialDialog }
        }
        assertTrue(dialogTexts.contains(main.getString(R.string.MDMessageNoResponse)))
        // The negative button closes the page, and the app is expected back at the home
        // destination.
        click((latestDialog as MaterialDialog).getActionButton(WhichButton.NEGATIVE))
        assertEquals(R.id.nav_home, destination(main))
    }

    @Test
    fun newsInEnglishShowsTheEnglishTabsRowsAndShareText() {
        val main = startAppInEnglish()
        openPage(main, 73)
        val rv = waitForRows(main, R.id.RV_News)
        assertEquals("Commission News", find<TabLayout>(main, R.id.TL_All_News).getTabAt(0)!!.text)
        assertEquals("Commission launches an electronic disclosure platform", rowTexts(rv)[0][0])
        click(rv.getChildAt(0).findViewById(R.id.BTN_Item_News))
        click(find(main, R.id.IB_One_News_Share))
        assertEquals("http://commission.example/en/news/201", sharedText(main))
    }

    @Test
    fun informationRowOpensTheInformationWithItsImageAndShare() {
        val main = startApp()
        openPage(main, 9273)
        val rv = waitForRows(main, R.id.RV_Information)
        assertEquals(listOf("ما هي الأوراق المالية؟", "كيف تفتح حساب تداول", "حقوق المساهمين"), rowTexts(rv).map { it[0] })
        // The whole second row is clicked here, not a button inside it, and that opens the second
        // entry.
        click(rv.getChildAt(1))
        assertEquals(R.id.nav_one_information, destination(main))
        assertEquals("كيف تفتح حساب تداول", find<TextView>(main, R.id.TV_One_Information_Title).text)
        assertTrue(loadedHtml(find(main, R.id.WV_One_Information_Description))!!.contains("يفتح الحساب لدى إحدى شركات الوساطة"))
        // The image arrives separately from the text, so the test waits for a drawable before
        // sharing.
        waitUntil { find<ImageView>(main, R.id.IV_One_Information_Image).drawable != null }
        click(find(main, R.id.IB_One_Information_Share))
        assertEquals("http://commission.example/ar/info/302", sharedText(main))
    }
}
