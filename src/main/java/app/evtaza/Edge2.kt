/*
 * One edge of the reel list, carrying a possibly null node.
 */
package app.evtaza

data class Edge2(val node: Node2?) {
    override fun toString(): String = "Edge(node=$node)"
}
