/*
 * Wraps one optional Node as a single entry of an edge list.
 */
package app.evtaza

data class Edge(
    val node: Node?
)
