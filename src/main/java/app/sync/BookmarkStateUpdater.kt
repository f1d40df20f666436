/*
 * On a successful API result, sets the view model's refreshing and subscribed flags to true; any
 * other result is ignored.
 */
package app.sync

import app.result.ApiSuccessResult
import app.result.DataState

class BookmarkStateUpdater(
    private val viewModel: MelvaTraViewModel
) {
    suspend operator fun invoke(result: DataState<*>) {
        if (result !is ApiSuccessResult<*>) return

        viewModel.isRefreshing.emit(true)
        viewModel.isSubscribed.emit(true)
    }
}
