/*
 * Holds one audio detail page entry and exposes it through ContentItemAlt, passing most interface
 * members straight through from constructor values and mapping the rest through getters.
 */
package app.content.graphql

data class BaseDetailPageAudioContent(
	val typename: String,
	val id: String,
	val badges: List<Any?>?,
	override val headline: String,
	override val overline: String?,
	val teaserOverline: String?,
	val teaserHeadline: String?,
	override val category: String?,
	override val headerImage: ImageRef,
	override val text: String?,
	override val mediaId: String,
	override val url: String?,
	override val duration: String?,
	override val relatedPodcast: RelatedPodcast?,
	val onBaseDetailPagePublishedContent: ImageHolderProvider
) : ContentItemAlt {
	/**
	 * The interface title is served from typename and description from id, so neither is ever null
	 * and both change only with those fields.
	 */
	override val title: String
		get() = typename
	override val description: String
		get() = id
	override val imageHolder: ImageHolderProvider
		get() = onBaseDetailPagePublishedContent
	override val tags: List<Any?>?
		get() = badges

	/**
	 * Prints every constructor value under the label shown, using the __typename, _id and _url
	 * names instead of the data class default.
	 */
	override fun toString(): String =
		"BaseDetailPagePublishedContentAudioContentDetailFragment(__typename=$typename, _id=$id, badges=$badges, headline=$headline, overline=$overline, teaserOverline=$teaserOverline, teaserHeadline=$teaserHeadline, category=$category, headerImage=$headerImage, text=$text, mediaId=$mediaId, _url=$url, duration=$duration, relatedPodcast=$relatedPodcast, onBaseDetailPagePublishedContent=$onBaseDetailPagePublishedContent)"
}
