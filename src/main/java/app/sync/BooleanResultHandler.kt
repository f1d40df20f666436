/*
 * Runs the owner's current action if it is ready, and otherwise reports a network error.
 */
package app.sync


import app.result.NetworkError
import app.result.ErrorReason
import kotlinx.coroutines.flow.first

class BooleanResultHandler(
    private val owner: SyncViewModel
) {

    suspend fun handle() {
        // Suspends until isReady yields its first value, then stops collecting.
        val value = owner.isReady.first()
        if (value) {
            owner.currentAction.invoke()
        } else {
            owner.errorSink.accept(NetworkError)
        }
    }
}
