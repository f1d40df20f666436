package app.core

import kotlinx.coroutines.flow.FlowCollector

public class StationsFlowCoroutine {
    /**
     * Only Unit is passed to value.emit, so no data travels with the call.
     */
    public suspend operator fun invoke(`value`: FlowCollector<Unit>) {
        `value`.emit(Unit)
    }
}
