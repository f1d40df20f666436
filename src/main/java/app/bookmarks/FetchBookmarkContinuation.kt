/*
 * Acts as a flow transform step that ignores the incoming value and streams paged media for the
 * filter fixed at construction. Each paged state is then passed through FilterBookmarkContinuation
 * with the same count. The source is cast to the type its variant implies, so a mismatched source
 * throws ClassCastException.
 */
package app.bookmarks

import app.content4.MediaTypeFilter
import handwriting.EventSource
import app.media.MediaRepository
import app.search.SearchContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class FetchBookmarkContinuation(
    val source: Any,
    val mediaTypeFilter: MediaTypeFilter,
    val count: Int,
    val variant: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // variant 0 reads from a SearchContext, any other from an EventSource
        val flow = if (variant == 0) {
            val searchContext = source as SearchContext
            val repository = searchContext.repository as MediaRepository
            // Variant 0 is passed on so the filter step reads bookmark references, not follows.
            repository.pagedMedia(mediaTypeFilter)
                .transformLatest(FilterBookmarkContinuation(searchContext, count, 0))
        } else {
            val eventSource = source as EventSource
            val repository = eventSource.repository as MediaRepository
            repository.pagedMedia(mediaTypeFilter)
                .transformLatest(FilterBookmarkContinuation(eventSource, count, 1))
        }
        // emitAll suspends until the inner flow ends; under transformLatest, a newer upstream
        // value cancels it.
        collector.emitAll(flow)
    }
}
