package app.notification

import app.notification.sync.NotificationSyncContext
import app.state.DataState
import app.result.asDataState
import kotlinx.coroutines.flow.Flow

/**
 * Provides the subscription status for a given content id.
 */
class NotificationSubscriptionSource(
    private val notificationSubscriptionRepository: NotificationSyncContext
) {

    /**
     * Wraps the repository's subscription status for [subscribableContentId] into a [DataState] flow.
     */
    fun observeSubscription(subscribableContentId: String): Flow<DataState<Boolean>> {
        // Callers get the subscription flag inside a DataState rather than a bare Boolean,
        // matching how the steps in SubscriptionFlowSteps branch.
        return notificationSubscriptionRepository
            .observeIsSubscribed(subscribableContentId)
            .asDataState()
    }
}
