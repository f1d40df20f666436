/*
 * Emits a single `EmptyResult` into the collector it is invoked with.
 */
package app.downloads

import flow.FlowCollector
import results.EmptyResult

internal class EmitEmptyLambda : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(scope: FlowCollector<Any?>) {
        scope.emit(EmptyResult)
    }
}
