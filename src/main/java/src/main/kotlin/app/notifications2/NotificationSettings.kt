/*
 * Tracks whether the app may post notifications and keeps a persisted granted-once flag in step.
 * Construction registers a process lifecycle observer, creates the notification channel on API 26
 * and later, then launches a coroutine that collects permissionFlow. Both public flows start from
 * the current system state, and NotificationLifecycleObserver refreshes them on each resume. Each
 * true permission value then leads to the granted-once preference being written.
 */
package app.notifications2

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import za.co.ellevio.kfm945.R
import za.co.ellevio.plus.App

class NotificationSettings(
    val context: App,
    private val config: NotificationsDataModuleConfig,
    ioDispatcher: CoroutineDispatcher
) {

    /**
     * SupervisorJob keeps one failing child from cancelling the scope, and the injected dispatcher
     * carries the DataStore work.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + ioDispatcher
    )

    private val notificationManager = NotificationManagerCompat.from(context)

    /**
     * Property initializers run in declaration order, so notificationManager must stay declared
     * above these flows, which call into it at construction time.
     */
    val notificationsEnabledFlow = MutableStateFlow(isNotificationsEnabled())
    val permissionFlow = MutableStateFlow(hasPostNotificationsPermission())

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            NotificationLifecycleObserver(this)
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                config.channelId,
                context.getString(R.string.subscriptions_subscreen_title),
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = context.getString(R.string.subscriptions_channel_description)
            }

            notificationManager.createNotificationChannel(notificationChannel)
        }

        // Launched last, after the flows and the channel are set up, so collection sees
        // initialized state.
        scope.launch(block = NotificationSettingsStarter(this))
    }

    fun isNotificationsEnabled(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = notificationManager.getNotificationChannel(config.channelId)
            // Example: app-level notifications on but this channel set to IMPORTANCE_NONE gives
            // false, and a channel not yet created counts as enabled.
            notificationManager.areNotificationsEnabled() &&
                (channel == null || channel.importance != NotificationManager.IMPORTANCE_NONE)
        } else {
            notificationManager.areNotificationsEnabled()
        }
    }

    fun hasPostNotificationsPermission(): Boolean {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions report it
        // as granted.
        return if (Build.VERSION.SDK_INT >= 33) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) ==
                PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }
}
