/*
 * Feeds data messages straight into the app's messaging service and checks where each one ends up:
 * a posted system notification, the counter in SharedPrefManager, the badge on the main screen and
 * a row in the Realm table. The push helper builds the message and calls idle before returning, so
 * the assertions run after the app has handled it. Other tests open the notifications list, which
 * shows saved rows newest first and resets the badge, and check the alert for an empty list. One
 * turns notifications off in settings, and one passes a new token that must reach the server with
 * the next registration request.
 */
package sy.scfms

import android.app.Notification
import android.app.NotificationManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sy.scfms.activities.MainActivity
import sy.scfms.models.database.NotificationTable
import sy.scfms.utils.MyFirebaseMessagingService
import sy.scfms.utils.SharedPrefManager

class NotificationsTest : AppTest() {

    /** Does the messaging host's part: hands the app's service a data message. */
    private fun push(title: String, message: String, date: String) {
        // The message carries its content only as the data keys title, message and date; it has no
        // notification payload.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(
            RemoteMessage.Builder("x@fcm.googleapis.com").addData("title", title).addData("message", message).addData("date", date).build())
        idle()
    }

    /**
     * Read from the shadow of the system NotificationManager, so it lists what the app posted
     * during this test.
     */
    private val posted: List<Notification>
        get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications

    private fun badge(main: MainActivity) = find<TextView>(main, R.id.IB_Notification_Badge)

    /**
     * Uses child index i, so it reads the i-th row laid out on screen, as title, description and
     * date.
     */
    private fun row(rv: RecyclerView, i: Int) =
        listOf(R.id.TV_Item_Notification_Title, R.id.TV_Item_Notification_Description, R.id.TV_Item_Notification_Date)
            .map { rv.getChildAt(i).findViewById<TextView>(it).text.toString() }

    @Test
    fun aPushMessageIsPostedCountedAndSaved() {
        val main = startApp()
        push("إفصاح جديد", "نشر مصرف الوادي بياناته المالية", "2024-12-01")
        assertEquals("إفصاح جديد", posted.single().extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("نشر مصرف الوادي بياناته المالية", posted.single().extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // One message makes the counter 1, and the badge shows that same number as text.
        assertEquals(1, SharedPrefManager.getInstance(main).notificationsCounter)
        assertEquals(View.VISIBLE, badge(main).visibility)
        assertEquals("1", badge(main).text.toString())
        // The saved row keeps the three data fields exactly as they were sent.
        val saved = realm.where(NotificationTable::class.java).findFirst()!!
        assertEquals(listOf("إفصاح جديد", "نشر مصرف الوادي بياناته المالية", "2024-12-01"), listOf(saved.title, saved.description, saved.date))
    }

    @Test
    fun notificationsListTheSavedOnesNewestFirstAndClearTheBadge() {
        val main = startApp()
        push("إفصاح جديد", "نشر مصرف الوادي بياناته المالية", "2024-12-01")
        push("اجتماع", "موعد اجتماع الهيئة العامة", "2024-12-02")
        assertEquals("2", badge(main).text.toString())
        click(find(main, R.id.CL_Notification_Badge))
        assertEquals(R.id.nav_notifications, destination(main))
        // Opening the list hides the badge with INVISIBLE, not GONE, and sets the stored counter
        // back to 0.
        assertEquals(View.INVISIBLE, badge(main).visibility)
        assertEquals(0, SharedPrefManager.getInstance(main).notificationsCounter)
        val rv = find<RecyclerView>(main, R.id.RV_Notifications)
        // The later push is listed first.
        assertEquals(listOf("اجتماع", "موعد اجتماع الهيئة العامة", "2024-12-02"), row(rv, 0))
        assertEquals(listOf("إفصاح جديد", "نشر مصرف الوادي بياناته المالية", "2024-12-01"), row(rv, 1))
    }

    @Test
    fun noNotificationsGiveTheAlertAndCloseGoesHome() {
        val main = startApp()
        // With nothing saved, opening the list gives an alert instead, and its positive button
        // leads home.
        click(find(main, R.id.CL_Notification_Badge))
        assertTrue(dialogTexts.contains(main.getString(R.string.MDNoNotifications)))
        (latestDialog as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        idle()
        assertEquals(R.id.nav_home, destination(main))
    }

    @Test
    fun withNotificationsSwitchedOffInSettingsAPushDoesNothing() {
        val main = startApp()
        openPage(main, 0)
        // One click on the notifications row turns them off; SettingsTest checks that the same
        // click sets the preference to false.
        click(find(main, R.id.CL_Settings_Notifications))
        push("إفصاح جديد", "نشر مصرف الوادي بياناته المالية", "2024-12-01")
        // With notifications off, a push is neither posted, counted nor saved.
        assertTrue(posted.isEmpty())
        assertEquals(0, SharedPrefManager.getInstance(main).notificationsCounter)
        assertEquals(0L, realm.where(NotificationTable::class.java).count())
    }

    @Test
    fun aNewTokenIsSentWithTheNextSettingRequest() {
        // The token is handed over before the app starts; the last registration the fake server
        // recorded must already carry it.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onNewToken("token-7")
        startApp()
        assertEquals("token-7", server.registrations().last().get("token").asString)
    }
}
