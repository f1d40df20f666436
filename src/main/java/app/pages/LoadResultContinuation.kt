/*
 * Copies the Boolean carried by a success result into the view model's loading flag; any other
 * result returns without emitting.
 */
package app.pages

import h8.ApiSuccessResult
import h8.DataState

public class LoadResultContinuation(
    private val viewModel: PageViewModel
) : suspend (DataState<Boolean>) -> Unit {

    override suspend fun invoke(result: DataState<Boolean>): Unit {
        if (result !is ApiSuccessResult) return
        viewModel.loading.emit(result.data)
    }
}
