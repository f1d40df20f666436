/*
 * Wraps one optional Node3; toString prints the class name as Edge.
 */
package app.evtaza

data class Edge3(val node: Node3?) {
	override fun toString(): String {
		return "Edge(node=" + this.node + ")"
	}
}
