package sy.scfms

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import sy.scfms.activities.MainActivity
import sy.scfms.models.database.MainMenuItemTable
import sy.scfms.models.database.SubMenuItemTable
import sy.scfms.utils.SharedPrefManager
import java.time.Duration

class NewsTest : AppTest() {

    @Before
    fun freshPrefs() = forgetPrefs()

    @Test
    fun allNewsShowsATabPerCategoryAndANewsSharesItsShareText() {
        val main = startApp()
        openPage(main, 73)
        val rv = waitForRows(main, R.id.RV_News)
        val tabs = find<TabLayout>(main, R.id.TL_All_News)
        assertEquals(listOf("أخبار الهيئة", "أخبار الشركات", "أخبار السوق"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(listOf("الهيئة تطلق منصة الإفصاح الإلكتروني", "2024-11-20"), rowTexts(rv)[0].take(2))
        tabs.getTabAt(1)!!.select()
        settle()
        assertEquals(listOf("مصرف الوادي يزيد رأس ماله", "شركة النور للتأمين توزع أرباحاً نقدية"),
            rowTexts(shownPage(main, R.id.VP_All_News, R.id.RV_News)!!).map { it[0] })
        tabs.getTabAt(0)!!.select()
        settle()
        click(shownPage<RecyclerView>(main, R.id.VP_All_News, R.id.RV_News)!!.getChildAt(0).findViewById(R.id.BTN_Item_News))
        assertEquals(R.id.nav_one_news, destination(main))
        assertEquals("الهيئة تطلق منصة الإفصاح الإلكتروني", find<TextView>(main, R.id.TV_One_News_News_Title).text)
        assertTrue(webText(find(main, R.id.WV_One_News_News_Description)).contains("أطلقت الهيئة منصة إلكترونية"))
        click(find(main, R.id.IB_One_News_Share))
        assertEquals("http://commission.example/ar/news/201", sharedText(main))
    }

    @Test
    fun allNewsAppendsTheNextPageOnceWhenScrolledToTheBottom() {
        val main = startApp()
        openPage(main, 73)
        val rv = waitForRows(main, R.id.RV_News)
        scrollDownToEnd(find(main, R.id.SV_News))
        waitUntil { rv.adapter!!.itemCount == 3 && rowTexts(rv).none { it.isEmpty() } }
        assertEquals(listOf("الهيئة تطلق منصة الإفصاح الإلكتروني", "ورشة عمل حول حوكمة الشركات", "إصدار التقرير السنوي للهيئة"),
            rowTexts(rv).map { it[0] })
        scrollDownToEnd(find(main, R.id.SV_News))
        idle()
        assertEquals(3, rv.adapter!!.itemCount)
    }

    @Test
    fun allNewsWithoutAConnectionShowsTheErrorDialogAndCloseLeaves() {
        val main = startApp()
        withServerDown {
            openPage(main, 73)
            waitUntil { latestDialog is MaterialDialog }
        }
        assertTrue(dialogTexts().contains(main.getString(R.string.MDMessageNoResponse)))
        click((latestDialog as MaterialDialog).getActionButton(WhichButton.NEGATIVE))
        assertEquals(R.id.nav_home, destination(main))
    }

    @Test
    fun newsInEnglishShowsTheEnglishTabsRowsAndShareText() {
        val main = startAppInEnglish()
        openPageEn(main, 73)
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
        click(rv.getChildAt(1))
        assertEquals(R.id.nav_one_information, destination(main))
        assertEquals("كيف تفتح حساب تداول", find<TextView>(main, R.id.TV_One_Information_Title).text)
        assertTrue(webText(find(main, R.id.WV_One_Information_Description)).contains("يفتح الحساب لدى إحدى شركات الوساطة"))
        waitUntil { find<ImageView>(main, R.id.IV_One_Information_Image).drawable != null }
        click(find(main, R.id.IB_One_Information_Share))
        assertEquals("http://commission.example/ar/info/302", sharedText(main))
    }
}

// Helpers shared by the job tests of this area (NewsTest, PagesTest, CompaniesTest, MarketTest, ComplaintTest).

/** SharedPrefManager keeps its instance, bound to the last test's app, in a static field: each test starts without it. */
internal fun forgetPrefs() =
    SharedPrefManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)

internal fun destination(main: MainActivity) =
    main.findNavController(R.id.nav_host_fragment_content_main).currentDestination?.id

/** Waits until the list [id] shows rows and returns it. */
internal fun AppTest.waitForRows(main: MainActivity, id: Int): RecyclerView {
    waitUntil { main.findViewById<RecyclerView>(id)?.let { it.adapter!!.itemCount > 0 && it.childCount > 0 } == true }
    return find(main, id)
}

/** The texts of each laid-out row of [rv]. */
internal fun AppTest.rowTexts(rv: RecyclerView): List<List<String>> {
    idle()
    return (0 until rv.childCount).map { texts(rv.getChildAt(it)) }
}

/** Scrolls [nsv] down to its bottom: its scroll listener gets the bottom position, as from the view. */
internal fun scrollDownToEnd(nsv: NestedScrollView) {
    val field = NestedScrollView::class.java.getDeclaredField("mOnScrollChangeListener").apply { isAccessible = true }
    val bottom = maxOf(1, nsv.getChildAt(0).measuredHeight - nsv.measuredHeight)
    (field.get(nsv) as NestedScrollView.OnScrollChangeListener).onScrollChange(nsv, 0, bottom, 0, 0)
}

/** The view [id] in the page that the pager [pagerId] shows. */
internal fun <T : View> AppTest.shownPage(main: MainActivity, pagerId: Int, id: Int): T? {
    idle()
    val pager = find<ViewPager2>(main, pagerId)
    return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView?.findViewById(id)
}

/** Lets the main looper's clock run on, for animations such as a pager's smooth scroll to a selected tab. */
internal fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

internal fun webText(wv: WebView): String = shadowOf(wv).lastLoadDataWithBaseURL.data

/** The text of the ACTION_SEND intent in the chooser the activity started last. */
internal fun sharedText(main: MainActivity): String? =
    shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)

internal fun AppTest.dialogTexts() = texts(latestDialog!!.window!!.decorView)

/** openPage for an app shown in English: the menu rows show the English names. */
internal fun AppTest.openPageEn(main: MainActivity, id: Int) {
    click(main.findViewById(R.id.BTN_Navigation))
    val sub = realm.where(SubMenuItemTable::class.java).equalTo("id", id).findFirst()
    if (sub != null) {
        click(row(main, realm.where(MainMenuItemTable::class.java).equalTo("id", sub.mainMenuItemId).findFirst()!!.nameEn))
        click(row(main, sub.nameEn))
    } else {
        click(row(main, realm.where(MainMenuItemTable::class.java).equalTo("id", id).findFirst()!!.nameEn))
    }
}
