/*
 * Forwards each value of the upstream flow, nulls included, into the given collector, suspending
 * until the upstream completes.
 */
package app.playback.flow

import app.playback.state.ContentSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ContentFlowCollector(private val upstream: Flow<ContentSource?>) {
    suspend operator fun invoke(collector: FlowCollector<ContentSource?>) =
        upstream.collect {
            collector.emit(it)
        }
}
