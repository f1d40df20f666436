package app.notification.sync

import app.auth4.AuthStateDataSource
import app.push.NotificationController
import app.zenlarix.SubscriptionRepository
import app.zenlarix.fetchTopicDetails
import app.zenlarix.fetchTopicStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * The notification subscription repository: the device's push subscriptions on the backend
 * (zenlarix GraphQL operations), kept in step with the sign-in state by
 * DeviceSubscriptionInitializer.
 */
class NotificationSyncContext(
    val subscriptionRepository: SubscriptionRepository,
    val authenticationRepository: AuthStateDataSource,
    val notificationController: NotificationController,
    val ioScope: CoroutineScope,
) {
    /** The running collection of the sign-in state (DeviceSubscriptionInitializer). */
    var asyncJob: Job? = null

    /**
     * Once the device has its FCM token: a signed-in user's subscriptions are synced to this
     * device; after sign-out the device is removed from them.
     */
    suspend fun updateDeviceSubscription(authenticated: Boolean) {
        val token = notificationController.fcmToken.filterNotNull().first()
        if (authenticated) {
            fetchTopicDetails(subscriptionRepository, token)
        } else {
            fetchTopicStatus(subscriptionRepository, token)
        }
    }
}
