/*
 * Forwards the data of a successful API result into the view model's loading flag; any other state
 * is ignored.
 */
package app.navigation3

import app.result.ApiSuccessResult
import app.result.DataState

internal class BookmarkLoadingSync(private val viewModel: NavigationViewModel) {
    suspend operator fun invoke(state: DataState<*>) {
        when (state) {
            is ApiSuccessResult -> viewModel.loadingFlag.emit(state.data)
            else -> Unit
        }
    }
}
