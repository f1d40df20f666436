/*
 * Same fields as OnChannelShowPublishedContent except that headerImage is a HeaderImage1. id,
 * headline and headerImage are required, and toString labels id as _id.
 */
package app.evtaza

data class OnChannelShowPublishedContent1(val id: String, val teaserOverline: String?, val teaserHeadline: String?, val badges: List<String?>?, val headline: String, val overline: String?, val headerImage: HeaderImage1) {
	override fun toString(): String {
		return "OnChannelShowPublishedContent1(_id=" + this.id + ", teaserOverline=" + this.teaserOverline + ", teaserHeadline=" + this.teaserHeadline + ", badges=" + this.badges + ", headline=" + this.headline + ", overline=" + this.overline + ", headerImage=" + this.headerImage + ")"
	}
}
