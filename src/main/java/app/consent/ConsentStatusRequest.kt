package app.consent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

/**
 * A flow over [upstream] narrowed by [kind]: 3 drops nulls, 4 drops a value equal to the one
 * before it.
 */
class ConsentStatusRequest<T>(private val upstream: Flow<T>, private val kind: Int) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        when (kind) {
            3 -> (upstream.filterNotNull() as Flow<T>).collect(collector)
            4 -> upstream.distinctUntilChanged().collect(collector)
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
