/*
 * Turns each paged state of a user's bookmarks and follows into a media stream. Error and loading
 * states pass through as single-item flows. A success starts a repository fetch by the collected
 * ids. Variant 0 reads the bookmark references and pipes the result through
 * SearchBookmarkContinuation. Any other variant reads the follows and emits the fetch result
 * directly.
 */
package app.bookmarks

import app.bookmark.UsersBookmarksAndFollows
import app.content4.ContentId
import handwriting.EventSource
import app.media.MediaRepository
import app.search.SearchContext
import app.state.ApiSuccessResult
import app.state.ErrorState
import app.result.ApiErrorResult
import app.result.DataState
import app.result.Loading
import app.state.LoadingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class FilterBookmarkContinuation(
    val source: Any,
    val count: Int,
    val variant: Int,
) : suspend (FlowCollector<Any?>, DataState<*>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, state: DataState<*>) {
        if (variant == 0) {
            val searchContext = source as SearchContext
            val flow: Flow<Any?> = when (state) {
                is ErrorState -> flowOf(state)
                is Loading -> flowOf(state)
                is ApiSuccessResult -> {
                    val payload = state.data as UsersBookmarksAndFollows
                    // The set drops duplicate ids, so an id listed twice is requested once; an
                    // empty list gives an empty set.
                    val ids = payload.bookmarks
                        .map { reference -> ContentId(reference.id) }
                        .toSet()
                    (searchContext.repository as MediaRepository).fetchMediaByIds(ids, count, null)
                }
            }
            // Only this branch adds the search step; transformLatest cancels it when a newer fetch
            // result arrives.
            collector.emitAll(flow.transformLatest(SearchBookmarkContinuation(searchContext, 0)))
        } else {
            val flow: Flow<Any?> = when (state) {
                is ErrorState -> flowOf(state)
                is Loading -> flowOf(state)
                is ApiSuccessResult -> {
                    val payload = state.data as UsersBookmarksAndFollows
                    // The source is cast only on success, so error and loading states pass even if
                    // the source is not an EventSource.
                    val eventSource = source as EventSource
                    val ids = payload.follows
                        .map { reference -> ContentId(reference.id) }
                        .toSet()
                    (eventSource.repository as MediaRepository).fetchMediaByIds(ids, count, null)
                }
            }
            // No further step here: fetched follow media goes straight to the collector.
            collector.emitAll(flow)
        }
    }
}
