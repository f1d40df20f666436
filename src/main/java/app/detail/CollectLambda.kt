/*
 * Collects the wrapped flow into the given collector through a StateTransformer built from it and
 * 5.
 */
package app.detail

import app.sync.StateTransformer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectLambda(
    private val flow: Flow<*>
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>
    ) {
        flow.collect(
            StateTransformer(collector, 5)
        )
    }
}
