/*
 * Sets the loading flag to true only when the received data state is a success result; every other
 * state returns without emitting.
 */
package app.pages

import h8.ApiSuccessResult
import h8.DataState

public class SetLoadingContinuation(
    private val viewModel: PageViewModel
) : suspend (DataState<*>) -> Unit {

    override suspend fun invoke(value: DataState<*>): Unit {
        if (value !is ApiSuccessResult<*>) return
        viewModel.loading.emit(true)
    }
}
