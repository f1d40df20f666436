/*
 * Holds a page of untyped, nullable reel edges together with their paging state.
 */
package app.evtaza

data class ReelList(
    val edges: List<Any?>?,
    val pageInfo: PageInfo,
)
