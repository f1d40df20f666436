/*
 * Emits false into the loading flag only when the given state is a successful API result.
 */
package app.navigation3

import app.result.ApiSuccessResult
import app.result.DataState

internal class ResetBookmarkLoading(private val viewModel: NavigationViewModel) {
    suspend operator fun invoke(state: DataState<*>) {
        if (state is ApiSuccessResult) {
            viewModel.loadingFlag.emit(false)
        }
    }
}
