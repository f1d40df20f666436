/*
 * Ends the bookmark chain by attaching one stored details page to the media result for it, and
 * always emits a success state, whatever state arrived.
 */
package app.bookmarks

import app.bookmark.BookmarkDetailsPage
import app.mapping.BookmarkMapper
import app.state.ApiSuccessResult
import app.state.DataState
import kotlinx.coroutines.flow.FlowCollector

class SyncBookmarkContinuation(
    val page: BookmarkDetailsPage,
    val variant: Int,
) : suspend (FlowCollector<Any?>, DataState<*>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, state: DataState<*>) {
        when (state) {
            is ApiSuccessResult -> {
                // A new success wrapper is built because the payload becomes the mapped page, not
                // the raw media list.
                val wrapped = ApiSuccessResult(BookmarkMapper.attachMedia(page, state.data as List<*>))
                collector.emit(wrapped)
            }
            else -> {
                // anything but a success still emits the page, with no media attached
                val wrapped = ApiSuccessResult(BookmarkMapper.attachMedia(page, emptyList<Any?>()))
                collector.emit(wrapped)
            }
        }
    }
}
