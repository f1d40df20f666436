/*
 * Carries podcast episode fields with audit data and non-null media details. It implements
 * ContentNode by returning the stored properties directly, with no conversion.
 */
package app.content.graphql3

data class AuditInformationPublishedContentBaseMediaDetailPagePublishedContentPodcastEpisodeFields(
	val __typename: String,
	val overline: String?,
	val headline: String,
	val teaserHeadline: String?,
	val teaserOverline: String?,
	val headerImage: ContentLink,
	val _id: String,
	val _url: String?,
	val onBaseMediaDetailPagePublishedContent: OnBaseMediaDetailPagePublishedContent,
	val auditInformation: AuditInformation
) : ContentNode {
	override fun title() = _url
	override fun teaserText() = __typename
	override fun overline() = _id
	override fun headline() = overline
	override fun typename() = headline
	override fun teaser() = headerImage
	/**
	 * This is never null here, because the media-details property is non-null in this class.
	 */
	override fun headerImage() = onBaseMediaDetailPagePublishedContent
	override fun link() = auditInformation
	override fun id() = teaserHeadline
	override fun url() = teaserOverline
}
