/*
 * Holds a channel show's fields. id, headline and headerImage are required, while the teaser
 * texts, overline and the badge list may be null. toString labels id as _id.
 */
package app.evtaza

data class OnChannelShowPublishedContent(val id: String, val teaserOverline: String?, val teaserHeadline: String?, val badges: List<String?>?, val headline: String, val overline: String?, val headerImage: HeaderImage) {
	override fun toString(): String {
		return "OnChannelShowPublishedContent(_id=" + this.id + ", teaserOverline=" + this.teaserOverline + ", teaserHeadline=" + this.teaserHeadline + ", badges=" + this.badges + ", headline=" + this.headline + ", overline=" + this.overline + ", headerImage=" + this.headerImage + ")"
	}
}
