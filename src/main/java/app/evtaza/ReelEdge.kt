/*
 * One edge of a reel list pointing at an optional node; the null-safe hashCode returns 0 when the
 * node is null.
 */
package app.evtaza

class ReelEdge(
    val node: ReelNode?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReelEdge) return false
        if (node != other.node) return false
        return true
    }

    override fun hashCode(): Int = node.hashCode()

    override fun toString(): String = "Edge(node=$node)"
}
