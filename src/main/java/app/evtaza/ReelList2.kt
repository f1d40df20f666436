/*
 * One page of reel edges, null when absent, with its page info.
 */
package app.evtaza

data class ReelList2(val edges: List<Edge2>?, val pageInfo: PageInfo2) {
    override fun toString(): String = "ReelList(edges=$edges, pageInfo=$pageInfo)"
}
