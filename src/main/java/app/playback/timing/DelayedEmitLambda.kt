package app.playback.timing

import kotlin.time.Duration
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits Unit only when the duration reaches the threshold. An equal value counts; a shorter one
 * emits nothing.
 */
class DelayedEmitLambda(val timeoutMillis: Duration) : suspend (FlowCollector<Unit>, Duration) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Unit>, duration: Duration) {
        if (duration >= timeoutMillis) {
            collector.emit(Unit)
        }
    }

    /** The form the explore feed builds it in (ExploreFeedSource), with the lambda's continuation. */
    constructor(timeoutMillis: Duration, continuation: Any?) : this(timeoutMillis)
}
