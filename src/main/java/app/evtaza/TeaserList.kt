/*
 * Holds a page of untyped, nullable teaser items together with their cursor paging state.
 */
package app.evtaza

data class TeaserList(
    val pageInfo: CursorPageInfo,
    val items: List<Any?>?,
)
