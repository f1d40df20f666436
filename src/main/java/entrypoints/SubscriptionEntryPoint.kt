package entrypoints

import app.notification.sync.NotificationSyncContext

/**
 * What DeviceSubscriptionInitializer takes from the application component.
 */
interface SubscriptionEntryPoint {
    val notificationSubscriptionRepository: NotificationSyncContext
}
