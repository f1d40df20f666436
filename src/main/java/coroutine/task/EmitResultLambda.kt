package coroutine.task

import kotlinx.coroutines.CoroutineScope
import app.result.AdLoader

class EmitResultLambda(
    val source: AdLoader,
    val value: Any?
) {

    /**
     * Forwards the stored value to source.channel on each call.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        source.channel.g(value)
    }
}
