/*
 * Keeps editorial push subscriptions in step with the stored notification preferences and the
 * notificationsEnabled setting. Each pair of values is reduced by editorialPushesEnabled to a
 * flag; repeats and null results are dropped, and each new flag runs synchronizeEditorialPushes in
 * ioScope, cancelling the previous run if it is still going. The job is kept on the repository as
 * pendingJob.
 */
package za.co.ellevio.plus.functionality.notification.subscription.data.initializer

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.android.EntryPointAccessors
import entrypoints.EditorialPushesEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import notificationprefs.notificationDataStore

class EditorialPushesSynchronizationInitializer : Initializer<Unit> {

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun create(context: Context) {
        EntryPointAccessors.fromApplication(context, EditorialPushesEntryPoint::class.java).notificationSubscriptionRepository.run {
            // Built once and passed to every synchronizeEditorialPushes call, so each run reports
            // back through markEditorialPushesSynchronized.
            val onSynchronized = { markEditorialPushesSynchronized() }

            // combine emits only after both flows have emitted at least once, and then again
            // whenever either of them emits.
            combine(
                notificationController.context.notificationDataStore.data,
                notificationController.notificationsEnabled,
            ) { preferences, settings ->
                preferences to settings
            }
                .map { (preferences, settings) -> editorialPushesEnabled(preferences, settings) }
                .distinctUntilChanged()
                .filterNotNull()
                .mapLatest { enabled -> synchronizeEditorialPushes(enabled, onSynchronized) }
                .launchIn(ioScope)
                .let {
                    // Replace the previous synchronization so only one runs at a time.
                    pendingJob?.cancel()
                    pendingJob = it
                }
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
