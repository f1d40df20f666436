/*
 * Paging state: whether more pages exist either way, plus nullable boundary cursors.
 */
package app.content4

data class PageInfo
constructor(
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: ItemCursor?,
    val endCursor: ItemCursor?,
)
