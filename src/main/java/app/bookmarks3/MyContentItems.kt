/*
 * One page of saved items; mediaByIds maps a null totalCount to 0 and drops null items.
 */
package app.bookmarks3

data class MyContentItems(
    val totalCount: Int?,
    val pageInfo: PageInfo,
    val items: List<BookmarkItem?>?
)
