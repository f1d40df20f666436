/*
 * When launched as a coroutine block, runs one DataStore edit of the notification preferences,
 * using ChannelSetupContinuation as the transform.
 */
package app.notifications2

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

class NotificationDataCollector(private val settings: NotificationSettings) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        settings.context.dataStore.edit(ChannelSetupContinuation(settings))
    }
}
