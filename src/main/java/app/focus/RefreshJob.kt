/*
 * Suspend callback that calls f(0) on its C_2 controller when invoked and ignores the scope.
 */
package app.focus

import E.C_2
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class RefreshJob(
    private val controller: C_2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        controller.f(0)
    }
}
