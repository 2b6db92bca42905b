/*
 * Exercises the settings screen, reached from the navigation menu row of that name. Changing
 * language, resetting to defaults and clearing saved data each end in a restart, which restarted
 * checks. The last started activity must be SplashActivity, and the current one must be finishing.
 * Since that activity is finished, the language test calls startApp again and reopens settings by
 * its name in the new language. Rating and sharing are checked only through the intents they
 * start.
 */
package sy.scfms

import android.content.Intent
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import sy.scfms.activities.MainActivity
import sy.scfms.activities.SplashActivity
import sy.scfms.models.database.MainMenuItemTable
import sy.scfms.utils.SharedPrefManager

class SettingsTest : AppTest() {

    /** Waits for the app to restart itself through SplashActivity. */
    private fun restarted(main: MainActivity) {
        assertEquals(SplashActivity::class.java.name, opened(main).component!!.className)
        assertTrue(main.isFinishing)
    }

    private fun settings(main: MainActivity, name: String): MainActivity {
        click(find(main, R.id.BTN_Navigation))
        // The menu row is found by its shown label, so the name must be given in the app's current
        // language.
        click(row(main, name))
        return main
    }

    @Test
    fun choosingEnglishRestartsTheAppInEnglishAndArabicBack() {
        val main = settings(startApp(), "الإعدادات")
        // Position 1 is English; passing false and then calling idle lets the spinner deliver the
        // choice once.
        find<Spinner>(main, R.id.S_Language).setSelection(1, false)
        idle()
        restarted(main)
        val english = settings(startApp(), "Settings")
        assertEquals("Settings", find<TextView>(english, R.id.TV_Settings_Title).text.toString())
        assertEquals("Notifications", find<TextView>(english, R.id.TV_Settings_Notifications).text.toString())
        find<Spinner>(english, R.id.S_Language).setSelection(0, false)
        idle()
        // Choosing position 0 switches back to Arabic, and this too restarts the app.
        restarted(english)
        assertEquals("الإشعارات", find<TextView>(settings(startApp(), "الإعدادات"), R.id.TV_Settings_Notifications).text.toString())
    }

    @Test
    fun defaultResetsThePreferencesAndRestarts() {
        val main = settings(startApp(), "الإعدادات")
        val prefs = SharedPrefManager.getInstance(main)
        click(find(main, R.id.CL_Settings_Notifications))
        // One click turns notifications off, so the reset has something to undo.
        assertFalse(prefs.notifications)
        click(find(main, R.id.CL_Settings_Default))
        // Both the stored flag and the switch on screen must be back on.
        assertTrue(prefs.notifications && find<SwitchCompat>(main, R.id.SC_Settings_Notifications).isChecked)
        assertEquals("تم ضبط الإعدادات بنجاح", ShadowToast.getTextOfLatestToast())
        restarted(main)
    }

    @Test
    fun clearAsksAndThenDeletesTheSavedDataAndRestarts() {
        val main = settings(startApp(), "الإعدادات")
        click(find(main, R.id.CL_Settings_Clear))
        assertTrue(dialogTexts.contains(main.getString(R.string.MDMessageAreYouSure)))
        (latestDialog as MaterialDialog).getActionButton(WhichButton.NEGATIVE).performClick()
        // Cancelling leaves all fifteen stored menu rows in place.
        assertEquals(15L, realm.where(MainMenuItemTable::class.java).count())
        click(find(main, R.id.CL_Settings_Clear))
        (latestDialog as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // Confirming deletes every menu row before the restart.
        assertEquals(0L, realm.where(MainMenuItemTable::class.java).count())
        assertEquals("تم المسح بنجاح", ShadowToast.getTextOfLatestToast())
        restarted(main)
    }

    @Test
    fun rateOpensTheStoreAndShareOffersTheAppLink() {
        val main = settings(startApp(), "الإعدادات")
        click(find(main, R.id.CL_Settings_Rating))
        // Rating opens the store page of the app's own package.
        assertEquals("market://details?id=sy.scfms", opened(main).dataString)
        click(find(main, R.id.CL_Settings_Share))
        val chooser = opened(main)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the share intent, whose text must hold the store link for the app's
        // package.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://play.google.com/store/apps/details?id=sy.scfms"))
    }
}
