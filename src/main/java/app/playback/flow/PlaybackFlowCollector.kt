/*
 * Relays every PlaybackState from the upstream flow into the supplied collector; invoking it
 * suspends until upstream completes.
 */
package app.playback.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlaybackFlowCollector(private val upstream: Flow<PlaybackState>) {
    suspend operator fun invoke(collector: FlowCollector<PlaybackState>) =
        upstream.collect {
            collector.emit(it)
        }
}
