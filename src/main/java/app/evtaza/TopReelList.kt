/*
 * A page of top reels: an optional untyped edge list compared element by element, plus required
 * paging info. The hash starts at 0 for a null list, else the list hash, then folds in the page
 * info.
 */
package app.evtaza

class TopReelList(
    val edges: List<*>?,
    val pageInfo: TopReelPageInfo
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopReelList) return false

        if (edges != other.edges) return false
        if (pageInfo != other.pageInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = edges?.hashCode() ?: 0
        result = 31 * result + pageInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReelList(edges=$edges, pageInfo=$pageInfo)"
    }
}
