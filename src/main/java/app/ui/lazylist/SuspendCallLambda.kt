package app.ui.lazylist

import lazylayout.ListScrollState

// Scrolls the list back to its first item.
class SuspendCallLambda(private val listState: ListScrollState) : suspend () -> Unit {
    /**
     * Index 0 is the first item, so this always returns to the top.
     */
    override suspend fun invoke() {
        ListScrollState.scrollToIndex(listState, 0)
    }
}
