package app.content.flow

import appupdate.AppUpdateStateCollector
import buildinfo.BuildConfigInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Usable directly as a flow body: invoking it collects upstream into the given collector.
 */
internal class ContentCollectSuspend<T>(private val upstream: Flow<*>, val mapper: BuildConfigInfo) : suspend (FlowCollector<T>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>) {
        // Every invocation collects upstream anew through a fresh AppUpdateStateCollector wrapping
        // this collector and mapper.
        upstream.collect(AppUpdateStateCollector(collector as FlowCollector<Any?>, mapper))
    }
}
