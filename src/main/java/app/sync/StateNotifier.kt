/*
 * Passes true to isSubscribed only for an ApiSuccessResult, and other data states are ignored.
 */
package app.sync

import app.state.ApiSuccessResult
import app.state.DataState

internal class StateNotifier(private val viewModel: MelvaTraViewModel) {
    suspend fun onState(input: DataState<*>) {
        if (input is ApiSuccessResult) {
            viewModel.isSubscribed.g(true)
        }
    }
}
