package app.evtaza

/**
 * The children and parent types differ from those in the season variant, even though the printed
 * keys match.
 */
internal data class OnVideoSpecialsPublishedContent(val children: ItemsContainer?, val parent: Provider?) {
	override fun toString(): String {
		return "OnVideoSpecialsPublishedContent(_children=" + this.children + ", _parent=" + this.parent + ")"
	}
}
