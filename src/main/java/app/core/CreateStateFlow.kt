package app.core

import app.result.ApiSuccessResult
import app.result.DataState
import app.result.Loading
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * A request as a flow of its states: [Loading], then what [block] gives (a [DataState] as it is,
 * any other value as its [ApiSuccessResult]); a failure of the request goes to [handler], which
 * emits the state it stands for.
 */
fun createStateFlow(
    handler: suspend FlowCollector<DataState<*>>.(Throwable) -> Unit,
    block: suspend () -> Any?
): Flow<DataState<*>> = flow<DataState<*>> {
    emit(Loading)
    val result = block()
    emit(if (result is DataState<*>) result else ApiSuccessResult(result))
}.catch(handler)
