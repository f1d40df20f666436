package adapter

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The map step of a session's lifecycle flow: each state is passed on as it is; [channel] is the
 * session's start signal that the step was built with.
 */
class StateFlowAdapter(val channel: MutableSharedFlow<Unit>, val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = value
}
