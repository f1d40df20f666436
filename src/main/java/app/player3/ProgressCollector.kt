/*
 * onStart action that emits one Unit first, so the combine gets its progress value before any
 * event is emitted.
 */
package app.player3

import kotlinx.coroutines.flow.FlowCollector

class ProgressCollector : suspend (FlowCollector<Unit>) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<Unit>,
    ) {
        collector.emit(Unit)
    }
}
