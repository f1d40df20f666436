package app.content.flow

import flow.ContentFlow
import kotlinx.coroutines.flow.FlowCollector
import navigation.NavigationHandler
import writer.StringJsonWriter

/**
 * Usable directly as a flow body: invoking it collects upstream into the given collector.
 */
internal class ContentCollectSuspend<T>(private val upstream: ContentFlow, val mapper: StringJsonWriter) : suspend (FlowCollector<T>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>) {
        // Every invocation collects upstream anew through a fresh NavigationHandler wrapping this
        // collector and mapper.
        upstream.collect(NavigationHandler(12, collector, mapper))
    }
}
