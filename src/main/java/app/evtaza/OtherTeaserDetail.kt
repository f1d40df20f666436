/*
 * Holds a teaser detail of any other typename, with its id and three nullable type-specific parts.
 * The MediaItemInfo getters expose these under different names: getTitle yields the typename,
 * getSubtitle the id, and getImage, getMetadata and getProgress the base detail, season and
 * specials parts.
 */
package app.evtaza

internal data class OtherTeaserDetail(val typename: String, val id: String, val onBaseDetailPagePublishedContent: OnBaseDetailPagePublishedContent?, val onVideoSeasonPublishedContent: OnVideoSeasonPublishedContent?, val onVideoSpecialsPublishedContent: OnVideoSpecialsPublishedContent?): MediaItemInfo {
	override fun getMetadata(): OnVideoSeasonPublishedContent? {
		return this.onVideoSeasonPublishedContent
	}
	override fun getTitle(): String {
		return this.typename
	}
	override fun getImage(): OnBaseDetailPagePublishedContent? {
		return this.onBaseDetailPagePublishedContent
	}
	override fun getSubtitle(): String {
		return this.id
	}
	/**
	 * The result here is the specials part, not a numeric progress value.
	 */
	override fun getProgress(): OnVideoSpecialsPublishedContent? {
		return this.onVideoSpecialsPublishedContent
	}
	override fun toString(): String {
		return "OtherTeaserDetail(__typename=" + this.typename + ", _id=" + this.id + ", onBaseDetailPagePublishedContent=" + this.onBaseDetailPagePublishedContent + ", onVideoSeasonPublishedContent=" + this.onVideoSeasonPublishedContent + ", onVideoSpecialsPublishedContent=" + this.onVideoSpecialsPublishedContent + ")"
	}
}
