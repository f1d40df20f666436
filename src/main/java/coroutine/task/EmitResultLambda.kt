/*
 * Suspending function object that passes its stored value to g on the AdLoader's channel when
 * invoked.
 */
package coroutine.task

import X6.y_2
import kotlinx.coroutines.CoroutineScope
import app.result.AdLoader

class EmitResultLambda(
    val source: AdLoader,
    val value: Any?
) {

    suspend operator fun invoke(scope: y_2) {
        source.channel.g(value)
    }
}
