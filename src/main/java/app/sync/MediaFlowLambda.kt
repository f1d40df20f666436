package app.sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * A step of a view model's flow, by [kind]. Kind 26, the mini player's (app.player3.PlayerViewModel):
 * each refresh event goes on to the state, which is mapped again.
 */
class MediaFlowLambda(
    completion: Continuation<*>?,
    private val receiver: Any,
    private val kind: Int,
) : suspend (FlowCollector<Unit>, Unit) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, event: Unit) {
        if (kind == 26) collector.emit(event)
    }
}
