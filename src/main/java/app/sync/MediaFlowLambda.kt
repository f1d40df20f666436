package app.sync

import androidx.lifecycle.viewModelScope
import app.playback.StateEmitter
import app.player3.PlayerViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * A step of a view model's flow, by [kind]. Kind 26, the mini player's (app.player3.PlayerViewModel):
 * a refresh event (Play on a live stream the player left idle, as after a player error) plays on,
 * which prepares the stream again, and goes on to the state, which is mapped again.
 */
class MediaFlowLambda(
    completion: Continuation<*>?,
    private val receiver: Any,
    private val kind: Int,
) : suspend (FlowCollector<Unit>, Unit) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, event: Unit) {
        if (kind == 26) {
            val viewModel = receiver as PlayerViewModel
            StateEmitter(viewModel.volumeSource.repository.player)(viewModel.viewModelScope)
            collector.emit(event)
        }
    }
}
