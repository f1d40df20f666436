package flow

import app.result.ApiErrorResult
import app.result.ApiSuccessResult
import app.result.DataState
import app.result.Loading
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

/**
 * The finished results of a [DataState] flow: loading states are skipped, a success gives its
 * value and a failure gives null.
 */
fun <T> Flow<DataState<T>>.toContentFlow(): Flow<T?> = transform { state ->
    when (state) {
        is ApiSuccessResult -> emit(state.data)
        is ApiErrorResult -> emit(null)
        Loading -> Unit
    }
}
