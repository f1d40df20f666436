/*
 * Handles push messages and token refreshes. A component is built lazily with double-checked
 * locking, and onCreate takes the FcmTokenRegistrar from it once, so onCreate must run before
 * either callback reads fcmController. Each message becomes a PushNotification unless its title
 * and body are both blank, and is shown through the registrar's notification controller only while
 * notifications are enabled; new tokens are published through the same registrar.
 */
package za.co.ellevio.plus.functionality.shared.notifications.data.firebase.cloud.messaging

import E4.i_2

import G4.b_2

import app.push.FcmTokenRegistrar
import app.push.publish
import push.FirebaseMessagingServiceInjector

import messaging.CloudMessagingToken
import messaging.PushNotification

import android.app.PendingIntent
import android.net.Uri
import android.util.Log

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import o1.o_2
import o1.q_2

import za.co.ellevio.kfm945.R

class PrimeFirebaseMessagingService : FirebaseMessagingService(), b_2 {

    /**
     * Volatile so the unlocked first read sees a component published by another thread.
     */
    @Volatile
    private var component: i_2? = null
    private val lock = Any()

    private var initialized: Boolean = false
    private lateinit var fcmController: FcmTokenRegistrar

    override fun generatedComponent(): Any =
        (component ?: synchronized(lock) {
            // Rechecked under the lock so two racing threads cannot each build a component.
            component ?: i_2(this).also {
                component = it
            }
        }).generatedComponent()

    override fun onCreate() {
        if (!initialized) {
            initialized = true
            fcmController = (generatedComponent() as FirebaseMessagingServiceInjector).fcmTokenRegistrar()
        }
        super.onCreate()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val controller = fcmController
        // The notification payload wins over the data keys title and message; if neither exists
        // the value is empty.
        val title = message.notification?.title ?: message.data["title"] ?: ""
        val body = message.notification?.body ?: message.data["message"] ?: ""
        val contentLink = message.data["contentLink"]
        val notification = if (title.isBlank() && body.isBlank()) {
            null
        } else {
            // The id is the hash of title plus body, so the same text always gets the same id; for
            // title A and body B it is "AB".hashCode() = 65 * 31 + 66 = 2081.
            PushNotification((title + body).hashCode(), title, body, contentLink)
        }
        if (notification != null) {
            val notificationController = controller.notificationController
            if (!notificationController.notificationsEnabled.value) {
                Log.w("NotificationControllerImpl", "notifications are not enabled, can't display notification = $notification")
            } else {
                val context = notificationController.context
                // Opens the app's launcher activity, pointed at the content link when one is given
                val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)?.apply {
                    data = notification.contentLink?.let { Uri.parse(it) } ?: Uri.EMPTY
                }
                // Newer Android versions require an explicit mutability flag on a PendingIntent;
                // FLAG_IMMUTABLE keeps the launch intent fixed.
                val contentIntent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE)
                val settings = notificationController.settings
                val builder = q_2(context, settings.channelId)
                builder.setSmallIcon(R.drawable.ic_notification)
                builder.setColor(settings.color)
                builder.setContentTitle(notification.title)
                builder.setContentText(notification.body)
                builder.setContentIntent(contentIntent)
                val style = o_2()
                style.bigText(notification.body)
                builder.setStyle(style)
                builder.setPriority(0)
                builder.setAutoCancel(true)
                notificationController.notifier.show(builder.build(), notification.id)
            }
        }
    }

    override fun onNewToken(token: String) {
        fcmController.publish(CloudMessagingToken(value = token))
    }
}
