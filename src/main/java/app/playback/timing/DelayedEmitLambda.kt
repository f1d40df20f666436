package app.playback.timing

import kotlin.time.Duration
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits Unit only when the duration reaches the threshold. An equal value counts; a shorter one
 * emits nothing.
 */
class DelayedEmitLambda(val timeoutMillis: Duration) {
    suspend operator fun invoke(collector: FlowCollector<Unit>, duration: Duration) {
        if (duration >= timeoutMillis) {
            collector.emit(Unit)
        }
    }
}
