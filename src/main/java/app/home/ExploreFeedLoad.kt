package app.home

import app.content4.MediaTypeFilter
import app.content5.ExploreDependencies
import app.content5.ExplorePageData
import app.content5.ExplorePageFetchLambda
import app.result.ApiError
import app.result.ApiErrorResult
import app.result.ApiSuccessResult
import app.result.DataState
import app.result.Loading
import app.result.NetworkError
import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * The explore feed's load on each tick (ExploreFeedSource.loadFeed, case 19): the explore page of
 * every media type.
 */
class MediaFlowContinuation(
    private val continuation: Any?,
    private val exploreDataSource: ExploreDependencies,
    private val kind: Int
) : suspend (FlowCollector<Any?>, Unit) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, tick: Unit) {
        emitExplorePage(collector, exploreDataSource, null)
    }
}

/**
 * The explore feed's load on each tick for one media type (ExploreFeedSource.loadFeedByMediaType,
 * case 22).
 */
class SuspendBranch(
    private val continuation: Any?,
    private val exploreDataSource: ExploreDependencies,
    private val mediaType: MediaTypeFilter,
    private val kind: Int
) : suspend (FlowCollector<Any?>, Unit) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, tick: Unit) {
        emitExplorePage(collector, exploreDataSource, mediaType)
    }
}

/**
 * Emits [Loading], then the explore page (GetExplorePage) for [mediaType] as [ApiSuccessResult], or
 * [ApiErrorResult]: [NetworkError] when the server can't be reached, [ApiError] for an answer with
 * errors.
 */
private suspend fun emitExplorePage(collector: FlowCollector<Any?>, deps: ExploreDependencies, mediaType: MediaTypeFilter?) {
    collector.emit(Loading)
    val result: DataState<ExplorePageData> = try {
        ApiSuccessResult(ExplorePageFetchLambda(deps, mediaType).dataAssertNoErrors)
    } catch (e: CancellationException) {
        throw e
    } catch (e: ApolloNetworkException) {
        ApiErrorResult(NetworkError)
    } catch (e: Exception) {
        ApiErrorResult(ApiError(e.message))
    }
    collector.emit(result)
}
