/*
 * Passes the DetailResult carried by a successful data state to the view model's handleResult, and
 * ignores every other state.
 */
package app.navigation3

import app.data.ApiSuccessResult
import app.data.DataState
import app.detail.result.DetailResult

internal suspend fun ResultHandlerCoroutine(viewModel: NavigationViewModel, event: DataState<DetailResult>) {
    if (event is ApiSuccessResult) {
        viewModel.handleResult(event.value)
    }
}
