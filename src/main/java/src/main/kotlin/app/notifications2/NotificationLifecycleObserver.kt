/*
 * On each process resume, refreshes both state flows of NotificationSettings from the current
 * system state, so changes made in system settings while the app was in the background reach
 * collectors.
 */
package app.notifications2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class NotificationLifecycleObserver(private val settings: NotificationSettings) :
    DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        settings.apply {
            notificationsEnabledFlow.value = isNotificationsEnabled()
            permissionFlow.value = hasPostNotificationsPermission()
        }
    }
}
