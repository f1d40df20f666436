package exploredata

import kotlinx.coroutines.flow.FlowCollector

/**
 * The start of the explore feed for one media type (ExploreFeedSource.loadFeedByMediaType): one
 * tick, so the page loads once before the app has been in the background.
 */
class MediaTypeEmitLambda(private val kind: Int, private val continuation: Any?) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        collector.emit(Unit)
    }
}
