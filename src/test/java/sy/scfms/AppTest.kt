package sy.scfms

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.provider.FirebaseInitProvider
import com.squareup.picasso.PicassoProvider
import com.akexorcist.localizationactivity.core.LanguageSetting
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import sy.scfms.activities.MainActivity
import sy.scfms.activities.SplashActivity
import sy.scfms.models.database.MainMenuItemTable
import sy.scfms.models.database.SubMenuItemTable
import sy.scfms.stubs.StubServer
import sy.scfms.utils.SharedPrefManager
import java.nio.file.Paths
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
        var next: Intent? = null
        waitUntil { next = shadowOf(splash).nextStartedActivity; next != null }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get().also { idle() }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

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
}
