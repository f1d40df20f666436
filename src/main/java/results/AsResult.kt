package results

import app.result.DataState
import app.result.asDataState
import kotlinx.coroutines.flow.Flow

/** The flow's values as results: Loading first, each value a success, a failure an error. */
fun <T> Flow<T>.asResult(): Flow<DataState<T>> = asDataState()
