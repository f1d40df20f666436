package entrypoints

import app.notification.sync.NotificationSyncContext

/**
 * What EditorialPushesSynchronizationInitializer takes from the application component.
 */
interface EditorialPushesEntryPoint {
    val notificationSubscriptionRepository: NotificationSyncContext
}
