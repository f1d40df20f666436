/*
 * Cursor paging state of a reel list; endCursor is the value to pass back as after for the next
 * page.
 */
package app.evtaza

data class PageInfo2(
    val hasNextPage: Boolean,
    val endCursor: String?,
    val hasPreviousPage: Boolean,
    val startCursor: String?,
) {
    override fun toString(): String =
        "PageInfo(hasNextPage=$hasNextPage, endCursor=$endCursor, hasPreviousPage=$hasPreviousPage, startCursor=$startCursor)"
}
