/*
 * Handles Firebase token refreshes and incoming data messages. A new token is saved in
 * preferences. A message is processed only when notifications are enabled: it posts a notification
 * that opens SplashActivity, plays the default ringtone, raises a stored counter shown as the
 * launcher badge, and saves the title, message and date to Realm. The notification id is the
 * NotificationTable row count taken before saving, which is also the primary key
 * saveNotificationsInDB gives the new row, so that count must be read before the save.
 */
package sy.scfms.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import me.leolin.shortcutbadger.ShortcutBadger
import sy.scfms.R
import sy.scfms.activities.SplashActivity
import sy.scfms.models.database.NotificationTable
import sy.scfms.models.notifications.MyNotification

class MyFirebaseMessagingService : FirebaseMessagingService(), Base {

    /**
     * Assigned in onMessageReceived before setupNotificationChannels reads it; calling that method
     * first would throw because the field is not yet initialised.
     */
    private lateinit var notificationManager: NotificationManager

    //////////////////////////////////////////////////////////////////////////////////////////////

    // Stores the refreshed messaging token
    override fun onNewToken(token: String) {

        super.onNewToken(token)

        SharedPrefManager.getInstance(applicationContext).setFirebaseMessagingToken(token)
        showDebugMessage(applicationContext, "New Firebase Token : $token")
    }

    //////////////////////////////////////////////////////////////////////////////////////////////

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        super.onMessageReceived(remoteMessage)

        val prefManager = SharedPrefManager.getInstance(applicationContext)

        // When notifications are off, the message is dropped entirely, with no notification, badge
        // change or stored row.
        if (prefManager.notifications) {

            notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Oreo
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) setupNotificationChannels()

            val intent = Intent(applicationContext, SplashActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }

            // Request code 0 with the same intent every time means all notifications reuse one
            // PendingIntent.
            val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_IMMUTABLE)
            else
                PendingIntent.getActivity(applicationContext, 0, intent, 0)

            // Getting a unique id for each notification
            val offlineCount = getRealmInstance(applicationContext).where(NotificationTable::class.java).count().toInt()

            // The channel id "SCFMS" must match the one created in setupNotificationChannels.
            // Example: with 3 stored rows, this notification gets id 3 and the saved row gets key
            // 3.
            val notificationBuilder = NotificationCompat.Builder(this, "SCFMS")
                .setSmallIcon(R.mipmap.ic_launcher).setContentTitle(remoteMessage.data["title"])
                .setContentText(remoteMessage.data["message"]).setDefaults(Notification.DEFAULT_SOUND)
                .setContentIntent(pendingIntent).setAutoCancel(true)

            // The ringtone plays in addition to DEFAULT_SOUND; any failure is only printed.
            try {

                val notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                val r = RingtoneManager.getRingtone(applicationContext, notificationSound)
                r.play()

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The counter is incremented first and then read back, so the badge shows the new
            // total.
            prefManager.setNotificationsCounter(prefManager.notificationsCounter + 1)

            ShortcutBadger.applyCount(applicationContext, prefManager.notificationsCounter)

            // This local shadows the field of the same name.
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            notificationManager.notify(offlineCount, notificationBuilder.build())

            // The !! calls throw if title, message or date is absent, after the notification and
            // badge are already updated, so no row is saved.
            val title = remoteMessage.data["title"]!!
            val description = remoteMessage.data["message"]!!
            val date = remoteMessage.data["date"]!!

            val notification = MyNotification(offlineCount, title, description, date)

            saveNotificationsInDB(notification)

        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////

    // Offline Cache
    private fun saveNotificationsInDB(notification: MyNotification) {

        val realm = getRealmInstance(applicationContext)

        realm.beginTransaction()

        // The primary key is the current row count: rows keyed 0, 1 and 2 give the new key 3.
        val notificationTable = realm.createObject(NotificationTable::class.java, realm.where(NotificationTable::class.java).count())

        notificationTable.title = notification.title
        notificationTable.description = notification.description
        notificationTable.date = notification.date

        realm.commitTransaction()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun setupNotificationChannels() {

        val adminChannelName = getString(R.string.notifications_admin_channel_name)
        val adminChannelDescription = getString(R.string.notifications_admin_channel_description)

        // Running this for every message is allowed, because re-creating an existing channel id
        // does not change its importance.
        val adminChannel = NotificationChannel("SCFMS", adminChannelName, NotificationManager.IMPORTANCE_LOW)
        adminChannel.description = adminChannelDescription
        adminChannel.enableLights(true)
        adminChannel.lightColor = Color.RED
        adminChannel.enableVibration(true)
        notificationManager.createNotificationChannel(adminChannel)
    }

}
