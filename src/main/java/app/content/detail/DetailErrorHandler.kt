package app.content.detail

import app.result.ApiError
import app.result.ApiErrorResult
import app.result.DataState
import app.result.NetworkError
import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The error handler of a content detail request (createStateFlow): a failed request ends the
 * flow with its error result, a network failure as [NetworkError]. [case] tells the request
 * apart (5 video, 2 audio); both end the same way.
 */
class DetailErrorHandler(
    arity: Int,
    completion: Continuation<*>?,
    val case: Int
) : suspend (FlowCollector<DataState<*>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<DataState<*>>, error: Throwable) {
        collector.emit(ApiErrorResult(if (error is ApolloNetworkException) NetworkError else ApiError(error.message)))
    }
}
