/*
 * Emits a loading state, then the result of running the delete-account action through the
 * manager's authorization flow, with completeAccountAction as the completion function.
 */
package app.auth.login

import apistate.DataState
import apistate.LoadState
import app.result.Loading
import action.DeleteAccountAction
import flow.FlowCollector
import kotlinx.coroutines.sync.withLock

class PlaybackSyncCoroutine constructor(
    private val repository: BrowserAuthManager,
) {

    suspend operator fun invoke(
        collector: FlowCollector<DataState<*>>,
    ) {
        collector.emit(
            LoadState,
        )
        // Only one authorization guarded by this mutex runs at a time.
        repository.authMutex.withLock {
            collector.emit(
                repository.performAuthorization(
                    action = DeleteAccountAction,
                    function = repository::completeAccountAction,
                )
            )
        }
    }

}
