/*
 * Emits the given data state to the collector only if it is an ApiResult; other states are
 * dropped.
 */
package app.auth.login

import apistate.ApiResult
import apistate.DataState
import flow.FlowCollector

class ActionLambda {

    suspend operator fun invoke(
        collector: FlowCollector<Any>,
        result: DataState<*>,
    ) {
        result as? ApiResult<*> ?: return
        collector.emit(result)
    }

}
