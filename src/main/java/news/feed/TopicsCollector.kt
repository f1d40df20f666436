/*
 * Collects topicsFlow into the given collector, passing each value through a ForwardingCollector
 * built with that collector and 2.
 */
package news.feed

import app.sync.ForwardingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopicsCollector(
    val topicsFlow: Flow<Any?>,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        topicsFlow.collect(ForwardingCollector(collector, 2))
    }
}
