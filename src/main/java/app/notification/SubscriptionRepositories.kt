package app.notification

import app.media.MediaRepository
import app.notification.sync.NotificationSyncContext

/**
 * Holds the notification subscription repository and the bookmark repository.
 */
class SubscriptionRepositories(
    val notificationSubscriptionRepository: NotificationSyncContext,
    val bookmarkRepository: MediaRepository
)
