package app.coroutine2

import collectors.DownstreamCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow block that collects the upstream flow through a wrapper around the receiving collector
internal fun collectEpisodes(flow: Flow<Any?>): suspend FlowCollector<Any?>.() -> Unit = {
    flow.collect(DownstreamCollector(this, 27))
}
