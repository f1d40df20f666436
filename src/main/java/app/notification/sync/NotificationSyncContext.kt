package app.notification.sync

import app.auth4.AuthStateDataSource
import app.push.NotificationController
import app.zenlarix.SubscriptionRepository
import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.zenlarix.fetchEditorialPushTopics
import app.zenlarix.fetchTopicDetails
import app.zenlarix.fetchTopicDetailsPair
import app.zenlarix.fetchTopicPair
import app.zenlarix.fetchTopicStatus
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import notificationprefs.editorialPushesSynchronizedKey
import notificationprefs.notificationDataStore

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

    /** The running editorial pushes synchronization (EditorialPushesSynchronizationInitializer). */
    var pendingJob: Job? = null

    /**
     * Once the device has its FCM token: a signed-in user's subscriptions are synced to this
     * device; after sign-out the device is removed from them.
     */
    suspend fun updateDeviceSubscription(authenticated: Boolean) {
        val token = notificationController.fcmToken.filterNotNull().first()
        // A request that fails (no connection) is dropped; the next sign-in change syncs again.
        try {
            if (authenticated) {
                fetchTopicDetails(subscriptionRepository, token)
            } else {
                fetchTopicStatus(subscriptionRepository, token)
            }
        } catch (e: ApolloException) {
            Log.w("NotificationSync", "device subscription not updated", e)
        }
    }

    /** Editorial pushes follow whether notifications are enabled; null when already synchronized so. */
    fun editorialPushesEnabled(preferences: Preferences, notificationsEnabled: Boolean): Boolean? =
        notificationsEnabled.takeIf { preferences[editorialPushesSynchronizedKey] != it }

    /** Subscribes this device to every editorial push topic, or unsubscribes it from them. */
    suspend fun synchronizeEditorialPushes(enabled: Boolean, onSynchronized: () -> Unit) {
        val token = notificationController.fcmToken.filterNotNull().first()
        // Marked synchronized only once every request went through; a failed one (no connection)
        // leaves it for the next start or change.
        try {
            val topics = fetchEditorialPushTopics(subscriptionRepository).data
                ?.subscriptions?.availableEditorialPushTopics?.model?.topics.orEmpty()
            for (topic in topics) {
                if (enabled) {
                    fetchTopicPair(subscriptionRepository, token, topic.toString())
                } else {
                    fetchTopicDetailsPair(subscriptionRepository, token, topic.toString())
                }
            }
        } catch (e: ApolloException) {
            Log.w("NotificationSync", "editorial pushes not synchronized", e)
            return
        }
        // What this sync gave the backend, not the switch, which may have turned since.
        markEditorialPushesSynchronized(enabled)
    }

    /** Stores the state the backend now has, so that it is synchronized again only on a change. */
    fun markEditorialPushesSynchronized(enabled: Boolean = notificationController.notificationsEnabled.value) {
        ioScope.launch {
            notificationController.context.notificationDataStore.edit { it[editorialPushesSynchronizedKey] = enabled }
        }
    }
}
