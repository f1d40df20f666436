/*
 * Holds the nullable children and parent of a specials item; toString labels them _children and
 * _parent.
 */
package app.evtaza

data class OnVideoSpecialsPublishedContent(val children: _Children1?, val parent: Provider?) {
	override fun toString(): String {
		return "OnVideoSpecialsPublishedContent(_children=" + this.children + ", _parent=" + this.parent + ")"
	}
}
