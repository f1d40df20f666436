/*
 * One reel entry, with an optional title and optional reel detail.
 */
package app.evtaza

data class Node(
    val title: String?,
    val reelDetail: TopReelDetail?
)
