package sy.scfms

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import com.google.firebase.provider.FirebaseInitProvider
import com.squareup.picasso.PicassoProvider
import com.akexorcist.localizationactivity.core.LanguageSetting
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import sy.scfms.activities.MainActivity
import sy.scfms.activities.SplashActivity
import sy.scfms.models.database.MainMenuItemTable
import sy.scfms.models.database.SubMenuItemTable
import sy.scfms.stubs.StubServer
import sy.scfms.utils.SharedPrefManager
import java.nio.file.Paths
import java.time.Duration
import java.util.Date
import java.util.Locale

/**
 * Runs the app under Robolectric against the server stand-in (stubs/server), started once per JVM on this machine;
 * stubs/hosts points the app's host names at it.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's own TLS, which the server stand-in's siteverify (HTTPS) also uses
abstract class AppTest {

    companion object {
        private var running: StubServer? = null
        val server: StubServer
            get() = running ?: StubServer.start(Paths.get("stubs/data/server-data.json")).also { running = it }

        /** Retrofit delivers its callbacks on the main thread where the VM is Android's, as on a device. */
        fun androidCallbacks() {
            val vm = System.getProperty("java.vm.name")
            System.setProperty("java.vm.name", "Dalvik")
            try {
                Class.forName("retrofit2.Platform", true, AppTest::class.java.classLoader)
            } finally {
                System.setProperty("java.vm.name", vm)
            }
        }
    }

    val realm: Realm get() = Realm.getInstance(RealmConfiguration.Builder().name("scfms.realm").build())

    @Before
    fun setUpHost() {
        server
        androidCallbacks()
        // the host starts the providers of the manifest with the app, as Android does
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "sy.scfms.firebaseinitprovider")
        Robolectric.setupContentProvider(PicassoProvider::class.java, "sy.scfms.com.squareup.picasso")
        // a device has an ANDROID_ID; Robolectric's settings start empty
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5d1b7e2a9c3f4e60")
        realm.deleteAll()
        // SharedPrefManager keeps its instance for the life of the process; each test is a new app
        SharedPrefManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Runs [block] while the server stand-in is down, as when the device has no connection. */
    fun withServerDown(block: () -> Unit) {
        server.stop()
        running = null
        try { block() } finally { server }
    }

    /** Starts the app as a user who chose English in Settings before. */
    fun startAppInEnglish(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        SharedPrefManager.getInstance(app).apply { setClearCounter(9); currentLanguage = "en" }
        LanguageSetting.setLanguage(app, Locale("en"))
        return startApp()
    }

    /** Idles the main looper until [done] holds: the app's requests answer on other threads. */
    fun waitUntil(seconds: Int = 15, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** Starts the app as the launcher does and returns the MainActivity that the splash opens. */
    fun startApp(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        main = Robolectric.buildActivity(MainActivity::class.java, opened(splash)).setup()
        return main.get().also { idle() }
    }

    private lateinit var main: ActivityController<MainActivity>

    /** Turns the device: the system recreates MainActivity and its fragments from the state they saved. */
    fun turnDevice(): MainActivity = main.recreate().get().also { idle() }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main looper's clock run on: animations (a pager's scroll to a chosen tab), delayed work (Picasso's batches). */
    fun runClock(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Waits until [activity] starts another activity and returns its intent. */
    fun opened(activity: Activity): Intent {
        var next: Intent? = null
        waitUntil { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }

    /** Clicks [button] and returns the address of the PDF that it opens the way PDFTools does: ACTION_VIEW of the Google Docs viewer. */
    fun pdfOpenedBy(main: MainActivity, button: View): String {
        click(button)
        val intent = opened(main)
        val viewer = "http://docs.google.com/gview?embedded=true&url="
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertTrue(intent.dataString, intent.dataString!!.startsWith(viewer))
        return Uri.decode(intent.dataString!!.removePrefix(viewer))
    }

    fun destination(main: MainActivity) = main.findNavController(R.id.nav_host_fragment_content_main).currentDestination?.id

    /** Opens a page from the menu as a user does: the menu button, then the row (its main row first if it is a sub-item). */
    fun openPage(main: MainActivity, id: Int) {
        click(main.findViewById(R.id.BTN_Navigation))
        val ar = SharedPrefManager.getInstance(main).currentLanguage == "ar"
        val sub = realm.where(SubMenuItemTable::class.java).equalTo("id", id).findFirst()
        if (sub != null) {
            val parent = realm.where(MainMenuItemTable::class.java).equalTo("id", sub.mainMenuItemId).findFirst()!!
            click(row(main, if (ar) parent.name else parent.nameEn))
            click(row(main, if (ar) sub.name else sub.nameEn))
        } else {
            val item = realm.where(MainMenuItemTable::class.java).equalTo("id", id).findFirst()!!
            click(row(main, if (ar) item.name else item.nameEn))
        }
    }

    /** The clickable row of the menu list that shows [text], scrolled into view. */
    fun row(activity: Activity, text: String): View {
        val rv = activity.findViewById<RecyclerView>(R.id.RV_MenuItems)
        for (i in 0 until rv.adapter!!.itemCount) {
            rv.scrollToPosition(i)
            idle()
            rv.layout(0, 0, rv.width, rv.height)
            val holder = rv.findViewHolderForAdapterPosition(i) ?: continue
            if (texts(holder.itemView).contains(text)) return holder.itemView
        }
        throw AssertionError("no row $text")
    }

    fun click(view: View) {
        var v: View? = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        check(v!!.performClick())
        idle()
    }

    /** Every text shown under [view]. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun <T : View> find(activity: Activity, id: Int): T = activity.findViewById(id)

    val latestDialog: Dialog? get() = ShadowDialog.getLatestDialog()

    val dialogTexts: List<String> get() = texts(latestDialog!!.window!!.decorView)

    /** The HTML the app loaded into [webView] (Base.fillWebView loads it with a base URL), null before. */
    fun loadedHtml(webView: WebView): String? = shadowOf(webView).lastLoadDataWithBaseURL?.data

    /** Waits until the WebView [id] has loaded its HTML and returns it. */
    fun waitForHtml(main: MainActivity, id: Int): String {
        waitUntil { loadedHtml(find(main, id)) != null }
        return loadedHtml(find(main, id))!!
    }

    /** Opens the page [pageId] from the menu and waits until its list [listId] holds [rows] rows; returns the list. */
    fun openList(main: MainActivity, pageId: Int, listId: Int, rows: Int): RecyclerView {
        openPage(main, pageId)
        val rv = main.findViewById<RecyclerView>(listId)
        waitUntil { rv.adapter!!.itemCount == rows }
        return rv
    }

    /** Waits until the list [id] shows rows and returns it. */
    fun waitForRows(main: MainActivity, id: Int): RecyclerView {
        waitUntil { main.findViewById<RecyclerView>(id)?.let { it.adapter!!.itemCount > 0 && it.childCount > 0 } == true }
        return find(main, id)
    }

    /** The row of [rv] at [i], scrolled into view. */
    fun rowAt(rv: RecyclerView, i: Int): View {
        rv.scrollToPosition(i)
        idle()
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The texts of each row of [rv], each row scrolled into view; a loading row has none. */
    fun rowTexts(rv: RecyclerView): List<List<String>> = (0 until rv.adapter!!.itemCount).map { i ->
        rv.scrollToPosition(i)
        idle()
        rv.layout(rv.left, rv.top, rv.right, rv.bottom)
        rv.findViewHolderForAdapterPosition(i)?.let { texts(it.itemView) } ?: emptyList()
    }

    /** Waits until [rv] has [count] rows, none of them a loading row, and returns their texts. */
    fun waitForRowTexts(rv: RecyclerView, count: Int): List<List<String>> {
        var rows = emptyList<List<String>>()
        waitUntil { rv.adapter!!.itemCount == count && rowTexts(rv).also { rows = it }.none { it.isEmpty() } }
        return rows
    }

    /** Waits until the list [id] has one row for each of [names], in order, each showing its name; returns the rows' texts. */
    fun listShows(main: MainActivity, id: Int, vararg names: String): List<List<String>> {
        var rows = emptyList<List<String>>()
        try {
            waitUntil { rows = rowTexts(find(main, id)); rows.size == names.size && rows.zip(names).all { (row, name) -> name in row } }
        } catch (e: IllegalStateException) {
            throw AssertionError("rows shown: $rows")
        }
        return rows
    }

    /** How often [name] is shown in the rows of [rv]. */
    fun timesShown(rv: RecyclerView, name: String) = rowTexts(rv).count { name in it }

    /** Scrolls [nsv] to its bottom: its scroll listener gets the bottom position, as from the view. */
    fun scrollToBottom(nsv: NestedScrollView) {
        val listener = NestedScrollView::class.java.getDeclaredField("mOnScrollChangeListener").apply { isAccessible = true }.get(nsv)
        (listener as NestedScrollView.OnScrollChangeListener).onScrollChange(nsv, 0, maxOf(1, nsv.getChildAt(0).measuredHeight - nsv.measuredHeight), 0, 0)
        idle()
    }

    /** Scrolls the list [rv], once it shows rows, down as a user's swipe does. */
    fun scrollDown(rv: RecyclerView) {
        waitUntil { rv.childCount > 0 }
        rv.scrollBy(0, 10000)
        idle()
    }

    /** Waits for the first row of [rv], scrolls it down and waits for the row [last] of its last page, shown once. */
    fun pageThrough(rv: RecyclerView, last: String) {
        waitUntil { rv.adapter!!.itemCount > 0 }
        scrollDown(rv)
        waitUntil { timesShown(rv, last) == 1 }
    }

    /** The view [id] in the page that the pager [pagerId] shows. */
    fun <T : View> shownPage(main: MainActivity, pagerId: Int, id: Int): T? {
        idle()
        val pager = find<ViewPager2>(main, pagerId)
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView?.findViewById(id)
    }

    /** A tap on [date]'s cell: the calendar passes the day to its listener. */
    fun tapDay(calendar: CompactCalendarView, date: Date) {
        val controller = CompactCalendarView::class.java.getDeclaredField("compactCalendarController").apply { isAccessible = true }.get(calendar)
        val listener = controller.javaClass.getDeclaredField("listener").apply { isAccessible = true }.get(controller)
        (listener as CompactCalendarView.CompactCalendarViewListener).onDayClick(date)
        idle()
    }
}
