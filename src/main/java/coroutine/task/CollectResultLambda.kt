/*
 * Suspending function object that hands its stored ResultSlot to the given collector's g.
 */
package coroutine.task

import flow.j_2

class CollectResultLambda(
    val result: ResultSlot
) {
    suspend operator fun invoke(flowCollector: j_2<ResultSlot>) {
        flowCollector.g(result)
    }
}
