/*
 * Holds cursor paging state for reel lists; both cursors may be null.
 */
package app.evtaza

data class PageInfo(
    val hasNextPage: Boolean,
    val endCursor: String?,
    val hasPreviousPage: Boolean,
    val startCursor: String?,
)
