package sy.scfms

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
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

class AboutTest : SectionTest() {

    @Test
    fun briefHistoryShowsItsText() {
        val main = startApp()
        openPage(main, 917)
        waitUntil { loadedHtml(main, R.id.WV_Brief_History) != null }
        assertEquals(R.id.nav_brief_history, destinationOf(main))
        assertEquals("لمحة تاريخية", find<TextView>(main, R.id.TV_Brief_History_Title).text.toString())
        assertTrue(loadedHtml(main, R.id.WV_Brief_History)!!.contains("أُحدثت الهيئة عام 2005"))
    }

    @Test
    fun visionAndMissionShowsItsTextInEnglish() {
        val main = startAppInEnglish()
        openPageInEnglish(main, 918)
        waitUntil { loadedHtml(main, R.id.WV_Vision_And_Mission) != null }
        assertEquals("Vision and Mission", find<TextView>(main, R.id.TV_Vision_And_Mission_Title).text.toString())
        assertTrue(loadedHtml(main, R.id.WV_Vision_And_Mission)!!.contains("Vision: a fair and transparent market."))
    }

    @Test
    fun objectivesWithoutServerOfferRetryThatLoadsTheText() {
        val main = startApp()
        withServerDown {
            openPage(main, 994)
            waitUntil { latestDialog is MaterialDialog && latestDialog!!.isShowing }
        }
        val dialog = latestDialog as MaterialDialog
        assertTrue(texts(dialog.window!!.decorView).containsAll(listOf(main.getString(R.string.MDTitleError), main.getString(R.string.MDMessageNoResponse))))
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        waitUntil { loadedHtml(main, R.id.WV_Objectives) != null }
        assertTrue(loadedHtml(main, R.id.WV_Objectives)!!.contains("تنظيم إصدار الأوراق المالية"))
    }

    @Test
    fun organizationalStructureShowsTextAndPicture() {
        val main = startApp()
        openPage(main, 996)
        val iv = find<ImageView>(main, R.id.IV_Organizational_Structure)
        waitUntil { runClock(100); loadedHtml(main, R.id.WV_Organizational_Structure) != null && iv.drawable != null }
        assertTrue(loadedHtml(main, R.id.WV_Organizational_Structure)!!.contains("يتألف الهيكل من مجلس المفوضين"))
    }

    @Test
    fun entitiesSubjectShowsTextAndPicture() {
        val main = startApp()
        openPage(main, 997)
        val iv = find<ImageView>(main, R.id.IV_Entities_Subject)
        waitUntil { runClock(100); loadedHtml(main, R.id.WV_Entities_Subject) != null && iv.drawable != null }
        assertTrue(loadedHtml(main, R.id.WV_Entities_Subject)!!.contains("تخضع للإشراف شركات الوساطة"))
    }

    @Test
    fun boardOfCommissionersShowsTextAndARowWithPhotoPerCommissioner() {
        val main = startApp()
        openPage(main, 995)
        val rows = listShows(main, R.id.RV_Board_Of_Commissioners, "د. سامر الخطيب", "م. ليلى حداد", "أ. مازن العلي")
        assertTrue(rows[0].containsAll(listOf("رئيس المجلس", "رئيس الهيئة")))
        assertEquals("يتولى المجلس إدارة الهيئة ورسم سياساتها.", find<TextView>(main, R.id.TV_Board_Of_Commissioners_Description).text.toString())
        assertTrue(loadedHtml(main, R.id.WV_Board_Of_Commissioners_Text)!!.contains("يتألف المجلس من رئيس"))
        val row = find<RecyclerView>(main, R.id.RV_Board_Of_Commissioners).findViewHolderForAdapterPosition(2)!!.itemView
        waitUntil { runClock(100); row.findViewById<ImageView>(R.id.IV_Item_Board_Of_Commissioners_Image).drawable != null }
        assertTrue(shadowOf(row.findViewById<WebView>(R.id.WV_Item_Board_Of_Commissioners_Description)).lastLoadDataWithBaseURL.data.contains("خبير في المحاسبة"))
    }
}

/** The base of the job tests of the About, Awareness and International relations sections. */
abstract class SectionTest : AppTest() {

    /** SharedPrefManager keeps its instance, bound to the previous test's app and language, in a static field. */
    @Before
    fun forgetPrefManager() = SharedPrefManager::class.java.getDeclaredField("mInstance").run { isAccessible = true; set(null, null) }

    /** openPage for an app shown in English, whose menu rows show the English names of the sub-item [id] and its main item. */
    fun openPageInEnglish(main: MainActivity, id: Int) {
        val sub = realm.where(SubMenuItemTable::class.java).equalTo("id", id).findFirst()!!
        click(main.findViewById(R.id.BTN_Navigation))
        click(row(main, realm.where(MainMenuItemTable::class.java).equalTo("id", sub.mainMenuItemId).findFirst()!!.nameEn))
        click(row(main, sub.nameEn))
    }

    /** The HTML the app loaded into the WebView [id] (Base.fillWebView loads it with a base URL). */
    fun loadedHtml(main: MainActivity, id: Int): String? = shadowOf(main.findViewById<WebView>(id)).lastLoadDataWithBaseURL?.data

    /** Lets the clock run on, for the work that background loopers delay (Picasso delivers its images in batches). */
    fun runClock(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun destinationOf(main: MainActivity) = main.findNavController(R.id.nav_host_fragment_content_main).currentDestination?.id

    /** The texts of each row of the list [id], each row scrolled into view; a loading row has none. */
    fun rowsOf(main: MainActivity, id: Int): List<List<String>> {
        val rv = main.findViewById<RecyclerView>(id)
        return (0 until rv.adapter!!.itemCount).map { i ->
            rv.scrollToPosition(i)
            idle()
            rv.layout(rv.left, rv.top, rv.right, rv.bottom)
            rv.findViewHolderForAdapterPosition(i)?.let { texts(it.itemView) } ?: emptyList()
        }
    }

    /** Waits until the list [id] has one row for each of [names], in order, each showing its name; returns the rows' texts. */
    fun listShows(main: MainActivity, id: Int, vararg names: String): List<List<String>> {
        var rows = emptyList<List<String>>()
        try {
            waitUntil { rows = rowsOf(main, id); rows.size == names.size && rows.zip(names).all { (row, name) -> name in row } }
        } catch (e: IllegalStateException) {
            throw AssertionError("rows shown: $rows")
        }
        return rows
    }

    /** A scroll of [nsv] to its bottom, as the view reports it to its scroll listener. */
    fun scrollToEnd(nsv: NestedScrollView) {
        val listener = NestedScrollView::class.java.getDeclaredField("mOnScrollChangeListener").apply { isAccessible = true }.get(nsv)
        (listener as NestedScrollView.OnScrollChangeListener).onScrollChange(nsv, 0, maxOf(1, nsv.getChildAt(0).measuredHeight - nsv.measuredHeight), 0, 0)
    }

    /** The app asked to view [pdf] the way PDFTools does it: ACTION_VIEW of the Google Docs viewer. */
    fun assertViewsPdf(main: MainActivity, pdf: String) {
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("http://docs.google.com/gview?embedded=true&url=$pdf", intent.dataString)
    }
}
