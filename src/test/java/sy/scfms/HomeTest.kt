/*
 * Checks the home screen (FL_Home) after start-up. waitForHome blocks until a known headline
 * appears among the home view's texts, which marks the data as loaded. The first test asserts the
 * market figures and the text of each block, then taps each list's first row to check which PDF
 * URL opens and where navigation lands. The calendar test taps a day that has a meeting and a day
 * that has none. The server-down test builds SplashActivity, starts MainActivity from the intent
 * the splash opened, and retries through the dialog. An English run checks the localized texts.
 */
package sy.scfms

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.denzcoskun.imageslider.ImageSlider
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import sy.scfms.activities.MainActivity
import sy.scfms.activities.SplashActivity
import sy.scfms.utils.SharedPrefManager
import java.text.SimpleDateFormat

class HomeTest : AppTest() {

    private fun home(main: MainActivity): View = find(main, R.id.FL_Home)

    /**
     * Returns the first row of the RecyclerView with the given id.
     */
    private fun first(main: MainActivity, id: Int): View = rowAt(find(main, id), 0)

    private fun waitForHome(main: MainActivity, title: String) = waitUntil { texts(home(main)).contains(title) }

    @Test
    fun homeShowsItsBlocksAndItsTapsOpenNewsInformationAndFiles() {
        val main = startApp()
        waitForHome(main, "الهيئة تطلق منصة الإفصاح الإلكتروني")
        val shown = texts(home(main))
        // The market figures appear with thousands separators, for example "944,740,000".
        assertTrue(shown.containsAll(listOf("مصرف الوادي", "مغلق", "944,740,000", "818,000", "1,032",
            "الموافقة على طرح أسهم زيادة رأس المال", "دعوة الهيئة العامة لمصرف الوادي", "ما هي الأوراق المالية؟",
            "اجتماعات الهيئات العامة", main.getString(R.string.TVTextHomeNoEvents))))

        assertEquals("http://commission.example/files/doc-531.pdf",
            pdfOpenedBy(main, first(main, R.id.RV_Home_Decisions).findViewById(R.id.IB_Item_Laws_And_Decrees_Pdf)))
        assertEquals("http://commission.example/files/letter-581.pdf",
            pdfOpenedBy(main, first(main, R.id.RV_Home_Joint_Stock_Announcements).findViewById(R.id.IB_Item_Joint_Stock_Announcement_Pdf)))
        assertEquals("http://commission.example/files/disclosure-602.pdf",
            pdfOpenedBy(main, first(main, R.id.RV_Home_Companies).findViewById(R.id.IB_Item_Prospectuses_Pdf_Half)))

        // The ImageSlider's first child is its RecyclerView, and that list's first child is the
        // first slide.
        click((find<ImageSlider>(main, R.id.IS_Home_News).getChildAt(0) as RecyclerView).getChildAt(0))
        assertEquals(R.id.nav_one_news, destination(main))
        // Opening a news slide stores that item in SharedPrefManager as the current news, here id
        // 201.
        assertEquals(201, SharedPrefManager.getInstance(main).currentNews.id)
        // Going back rebuilds home, so the test waits again for a block's text before tapping the
        // information row.
        click(find(main, R.id.BTN_Home))
        waitForHome(main, "ما هي الأوراق المالية؟")
        click(first(main, R.id.RV_Home_Information))
        assertEquals(R.id.nav_one_information, destination(main))
    }

    @Test
    fun tappingAMeetingDayShowsItsMeetingAndFile() {
        val main = startApp()
        waitForHome(main, "الهيئة تطلق منصة الإفصاح الإلكتروني")
        val calendar = find<CompactCalendarView>(main, R.id.CCV_Home_Meetings)
        // SimpleDateFormat parses the date as midnight in the default time zone, which is the day
        // cell the calendar tap targets.
        tapDay(calendar, SimpleDateFormat("yyyy-MM-dd").parse("2024-12-18")!!)
        val name = find<TextView>(main, R.id.TV_Home_General_Assembly_Meetings_Name)
        assertEquals("اجتماع الهيئة العامة لمصرف الوادي", name.text.toString())
        assertEquals("http://commission.example/files/meeting-591.pdf", pdfOpenedBy(main, find(main, R.id.IB_Home_General_Assembly_Meetings_PDF)))
        // The next day has no meeting, so the same name view falls back to the no-events string.
        tapDay(calendar, SimpleDateFormat("yyyy-MM-dd").parse("2024-12-19")!!)
        assertEquals(main.getString(R.string.TVTextHomeNoEvents), name.text.toString())
    }

    @Test
    fun homeWithoutServerOffersRetry() {
        // next is the intent the splash screen started; MainActivity is built from it as in a
        // normal launch.
        val next = opened(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        lateinit var main: MainActivity
        withServerDown {
            // MainActivity is created inside withServerDown, so its first loads fail and the error
            // dialog appears.
            main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
            waitUntil { latestDialog is MaterialDialog }
        }
        assertTrue(dialogTexts.containsAll(listOf(main.getString(R.string.MDMessageNoResponse), main.getString(R.string.MDNBTNTextCloseApp))))
        (latestDialog as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        waitForHome(main, "الهيئة تطلق منصة الإفصاح الإلكتروني")
    }

    @Test
    fun homeReadsEnglish() {
        val main = startAppInEnglish()
        waitForHome(main, "Commission launches an electronic disclosure platform")
        assertTrue(texts(home(main)).containsAll(listOf("Al-Wadi Bank", "What are securities?", "General Assembly Meetings")))
    }
}
