package app.auth.login

import app.result.DataState
import app.result.Loading
import action.DeleteAccountAction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

class PlaybackSyncCoroutine constructor(
    private val repository: BrowserAuthManager,
) {

    suspend operator fun invoke(
        collector: FlowCollector<DataState<*>>,
    ) {
        // Loading goes out before waiting on authMutex.
        collector.emit(
            Loading,
        )
        // authMutex keeps calls made through this class from running performAuthorization at the
        // same time.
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
