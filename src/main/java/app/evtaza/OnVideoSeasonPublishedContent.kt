/*
 * Holds the nullable children and parent of a season; toString labels them _children and _parent.
 */
package app.evtaza

data class OnVideoSeasonPublishedContent(val children: Children?, val parent: Supplier?) {
	override fun toString(): String {
		return "OnVideoSeasonPublishedContent(_children=" + this.children + ", _parent=" + this.parent + ")"
	}
}
