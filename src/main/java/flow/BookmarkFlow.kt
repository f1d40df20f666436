package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * [contentFlow] with [letterColorFetcher] (a suspend function of each value) run on every value
 * before it is passed on.
 */
class BookmarkFlow(val contentFlow: Flow<Any?>, val letterColorFetcher: Any, variant: Int) : Flow<Any?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val fetcher = letterColorFetcher as suspend (Any?) -> Unit
        contentFlow.onEach { fetcher(it) }.collect(collector)
    }
}
