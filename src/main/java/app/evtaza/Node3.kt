/*
 * Pairs a nullable title with a nullable reel detail, printed as Node.
 */
package app.evtaza

data class Node3(val title: String?, val reelDetail: ReelDetail?) {
	override fun toString(): String {
		return "Node(title=" + this.title + ", reelDetail=" + this.reelDetail + ")"
	}
}
