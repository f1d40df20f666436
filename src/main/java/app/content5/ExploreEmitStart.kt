package app.content5

import kotlinx.coroutines.flow.FlowCollector

/**
 * The start of the explore feed (ExploreFeedSource.loadFeed) as the lambda onStart takes: it runs
 * the ExploreEmitLambda function, one tick.
 */
class ExploreEmitLambda(private val kind: Int, private val continuation: Any?) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        collector.ExploreEmitLambda()
    }
}
