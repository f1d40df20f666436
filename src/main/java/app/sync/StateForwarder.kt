/*
 * Passes only the data of a successful result on to the owner's state flow, and ignores every
 * other state.
 */
package app.sync

import app.fetch.ApiSuccessResult
import app.fetch.DataState

class StateForwarder(
    private val owner: SyncViewModel
) {

    suspend fun forward(state: DataState<*>) {
        when (state) {
            is ApiSuccessResult<*> -> {
                owner.stateFlow.emit(state.data)
            }

            else -> {

            }
        }
    }
}
