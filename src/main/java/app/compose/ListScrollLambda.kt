/*
 * Suspend callback that jumps the list to its first item without animation.
 */
package app.compose

import androidx.compose.foundation.lazy.LazyListState

internal class ListScrollLambda(
    private val listState: LazyListState
) : suspend () -> Unit {
    override suspend fun invoke() {
        listState.scrollToItem(0)
    }
}
