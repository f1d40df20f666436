/*
 * Plays two roles chosen by variant. With 0 it takes a paged bookmark-details state, looks up
 * catalog media for the page's item ids and hands both to SyncBookmarkContinuation, passing error
 * and loading through untouched. With any other variant it takes a media type filter and starts
 * from the auth store's request. It hands off to FetchBookmarkContinuation, whose chain leads back
 * into this class with variant 0.
 */
package app.bookmarks

import app.auth.refresh.AuthRepository
import app.bookmark.BookmarkDetailsPage
import app.catalog.CatalogRepository
import app.content.MediaId
import app.content4.MediaTypeFilter
import app.flows.WrappedFlow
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

class SearchBookmarkContinuation(
    val searchContext: SearchContext,
    val variant: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        if (variant == 0) {
            val state = value as DataState<*>
            val flow: Flow<Any?> = when (state) {
                is ErrorState -> flowOf(state)
                is Loading -> flowOf(state)
                is ApiSuccessResult -> {
                    val page = state.data as BookmarkDetailsPage
                    // Ids keep page order and any duplicates, since no set is built here.
                    val ids = page.items.map { details -> MediaId(details.mediaId) }
                    val media = (searchContext.catalog as CatalogRepository).mediaFor(ids)
                    // The page is captured so each media result can later be attached to it.
                    WrappedFlow(media, 1).transformLatest(SyncBookmarkContinuation(page, 0))
                }
            }
            collector.emitAll(flow)
        } else {
            // here the incoming value is the media type filter to fetch with
            val mediaTypeFilter = value as MediaTypeFilter
            val request = (searchContext.store as AuthRepository).request
            val flow = RequestFlow(request, 0)
                .transformLatest(FetchBookmarkContinuation(searchContext, mediaTypeFilter, 3, 0))
            collector.emitAll(flow)
        }
    }
}
