/*
 * Holds cursor-paging flags and the start and end cursors, either of which may be null.
 */
package app.evtaza

data class CursorPageInfo(
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String?,
    val endCursor: String?,
) {
    // Printed under the schema's type name.
    override fun toString(): String =
        "PageInfo(hasNextPage=$hasNextPage, hasPreviousPage=$hasPreviousPage, startCursor=$startCursor, endCursor=$endCursor)"
}
