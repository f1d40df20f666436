/*
 * On a successful API result, sets the view model's refreshing flag to false; any other result
 * leaves state unchanged.
 */
package app.sync

import app.result.ApiSuccessResult
import app.result.DataState

class SubscribeStateUpdater(
    private val viewModel: MelvaTraViewModel
) {
    suspend operator fun invoke(result: DataState<*>) {
        if (result is ApiSuccessResult<*>) {
            viewModel.isRefreshing.emit(false)
        }
    }
}
