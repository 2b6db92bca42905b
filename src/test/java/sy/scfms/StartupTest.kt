/*
 * Robolectric tests of startup: the first run registers the device with the stub server, keeps the
 * returned settings in SharedPrefManager and the menus and years in Realm, then opens home. The
 * splash screen is also driven into its two dialogs: an update prompt when the served version code
 * is 2 instead of 1, and a retry prompt when no server answers. A second start is checked to leave
 * the menu and year tables at fixed counts.
 */
package sy.scfms

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import sy.scfms.activities.MainActivity
import sy.scfms.activities.SplashActivity
import sy.scfms.models.database.MainMenuItemTable
import sy.scfms.models.database.SubMenuItemTable
import sy.scfms.models.database.YearsTable
import sy.scfms.stubs.StubServer
import sy.scfms.utils.SharedPrefManager
import java.nio.file.Files
import java.nio.file.Paths

class StartupTest : AppTest() {

    @Test
    fun startRegistersSavesSettingsAndOpensHome() {
        val main = startApp()
        // StubServer lists only accepted setting bodies, in arrival order, so last() is this
        // start's registration; a body without a string device_id gets a 422 and is not listed.
        assertEquals("5d1b7e2a9c3f4e60", server.registrations().last()["device_id"].asString)
        assertEquals("مغلق", SharedPrefManager.getInstance(main).marketState)
        assertTrue(realm.where(MainMenuItemTable::class.java).count() > 0)
        assertTrue(realm.where(YearsTable::class.java).count() > 0)
        assertEquals(R.id.nav_home, destination(main))
    }

    private fun splashDialog(): Pair<SplashActivity, MaterialDialog> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The cast below relies on waitUntil returning only once latestDialog is a MaterialDialog.
        waitUntil { latestDialog is MaterialDialog }
        return splash to latestDialog as MaterialDialog
    }

    @Test
    fun anotherVersionCodeStopsAtTheUpdateDialog() {
        val newer = Files.createTempFile("server-data", ".json")
        // The text is replaced as plain text, so the copy changes only if the file holds
        // "version_code":1 and "version_name":"1.0" exactly, with no spaces.
        Files.writeString(newer, Files.readString(Paths.get("stubs/data/server-data.json"))
            .replace("\"version_code\":1", "\"version_code\":2").replace("\"version_name\":\"1.0\"", "\"version_name\":\"2.0\""))
        withServerDown {
            // StubServer.start binds the stub.http.port and stub.https.port ports, so this server
            // can start only while the shared one is down.
            val update = StubServer.start(newer)
            try {
                val (splash, dialog) = splashDialog()
                val shown = dialogTexts
                assertTrue(shown.contains(splash.getString(R.string.MDTitleNeedUpdate)))
                assertTrue(shown.any { it.contains("2.0") })
                // Null means the splash started no activity, so startup stopped at the dialog.
                assertNull(shadowOf(splash).nextStartedActivity)
                dialog.getActionButton(WhichButton.POSITIVE).performClick()
                assertEquals("market://details?id=sy.scfms", opened(splash).dataString)
                assertTrue(splash.isFinishing)
            } finally {
                update.stop()
            }
        }
    }

    @Test
    fun noServerGivesRetryOrCloseAndRetryGoesOn() {
        lateinit var start: Pair<SplashActivity, MaterialDialog>
        // The pair is lateinit because it is set inside the lambda, and retry is clicked only
        // after withServerDown returns.
        withServerDown { start = splashDialog() }
        val (splash, dialog) = start
        assertTrue(dialogTexts.containsAll(listOf(splash.getString(R.string.MDMessageNoResponse),
            splash.getString(R.string.MDPBTNTextRetry), splash.getString(R.string.MDNBTNTextCloseApp))))
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        assertEquals(MainActivity::class.java.name, opened(splash).component!!.className)
    }

    @Test
    fun aSecondStartReplacesTheMenuAndYears() {
        startApp()
        startApp()
        // The totals after two starts match those of a single load, so the second start replaced
        // the stored rows; the years come newest first.
        assertEquals(15, realm.where(MainMenuItemTable::class.java).count())
        assertEquals(38, realm.where(SubMenuItemTable::class.java).count())
        assertEquals(listOf("2024", "2023", "2022"), realm.where(YearsTable::class.java).findAll().map { it.year })
    }
}
