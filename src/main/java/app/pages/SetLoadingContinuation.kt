package app.pages

import app.result.ApiSuccessResult
import app.result.DataState

public class SetLoadingContinuation(
    private val viewModel: PageViewModel
) : suspend (DataState<*>) -> Unit {

    override suspend fun invoke(value: DataState<*>): Unit {
        // Only success turns loading on; any other state leaves it as it was.
        if (value !is ApiSuccessResult<*>) return
        viewModel.loading.emit(true)
    }
}
