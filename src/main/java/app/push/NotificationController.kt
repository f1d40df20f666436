package app.push

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.notifications2.NotificationsDataModuleConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The notification side that the messaging service and the token registrar use: the channel
 * settings, whether notifications are enabled (NotificationSettings.notificationsEnabledFlow), the
 * notifier that posts them, and the device's current FCM token.
 */
class NotificationController(
    val context: Context,
    val settings: NotificationsDataModuleConfig,
    val notificationsEnabled: StateFlow<Boolean>,
) {
    val notifier = Notifier(context)

    private val token = MutableStateFlow<String?>(null)

    /** The device's FCM registration token; null until Firebase has given one. */
    val fcmToken: StateFlow<String?> = token.asStateFlow()

    fun setFcmToken(value: String) {
        token.value = value
    }

    /** Posts notifications through the system's notification manager. */
    class Notifier(private val context: Context) {
        @Suppress("MissingPermission")
        fun show(notification: Notification, id: Int) {
            NotificationManagerCompat.from(context).notify(id, notification)
        }
    }
}
