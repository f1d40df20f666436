/*
 * Paging flags and cursors; an endCursor can be sent back as after for the next page.
 */
package app.bookmarks3

data class PageInfo(
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String?,
    val endCursor: String?
)
