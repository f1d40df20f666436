package app.result

import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Wraps each value in [ApiSuccessResult], starting with [Loading]; a failure of the flow ends it
 * with [ApiErrorResult]: [NetworkError] when the server could not be reached.
 */
fun <T> Flow<T>.asDataState(): Flow<DataState<T>> =
    map<T, DataState<T>> { ApiSuccessResult(it) }
        .onStart { emit(Loading) }
        .catch { emit(ApiErrorResult(if (it is ApolloNetworkException) NetworkError else ApiError(it.message))) }
