/*
 * Suspends while the given list animates its scroll back to the first item.
 */
package app.radio

import androidx.compose.foundation.lazy.LazyListState

class ScrollToTopContinuation(
    val listState: LazyListState
) : suspend () -> Unit {
    override suspend fun invoke() {
        listState.animateScrollToItem(0)
    }
}
