/*
 * Turns dateState into a snapshot flow, wraps it with PagerStateCollector, and collects the result
 * with a collector built from listState until the scope is cancelled.
 */
package app.epg

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

class PagerLaunchEffect(
    private val dateState: MutableState<LocalDate>,
    private val listState: y0.a_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Emits the current date first, then each changed value.
        val upstream = snapshotFlow {
            dateState.value
        }

        val flowed = flow(
            PagerStateCollector(
                flow = upstream,
            )
        )

        flowed.collect(G1.y_2(listState, 11))
    }
}
