/*
 * Sets the view model's loading flag to false only when the received data state is a success
 * result; any other state leaves it unchanged.
 */
package app.pages

import h8.ApiSuccessResult
import h8.DataState

public class ClearLoadingContinuation(
    private val viewModel: PageViewModel
) : suspend (DataState<*>) -> Unit {

    override suspend fun invoke(value: DataState<*>): Unit {
        val clearLoading: Boolean = value is ApiSuccessResult<*>
        if (clearLoading) {
            viewModel.loading.emit(false)
        }
    }
}
