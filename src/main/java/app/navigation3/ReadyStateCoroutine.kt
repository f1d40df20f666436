/*
 * Sets the view model's loading flag to true once a successful data state arrives, and ignores
 * every other state.
 */
package app.navigation3

import app.data.ApiSuccessResult
import app.data.DataState

internal suspend fun ReadyStateCoroutine(viewModel: NavigationViewModel, event: DataState<*>) {
    if (event is ApiSuccessResult) {
        viewModel.loadingFlag.emit(true)
    }
}
