package app.content.graphql3

/**
 * Holds the podcast episode fields for one typename. headline, headerImage and _id are required,
 * while the nested detail and audit parts may be null. Equality includes __typename.
 */
internal data class OtherPodcastEpisodeFields(
  private val __typename: String,
  private val overline: String?,
  private val headline: String,
  private val teaserHeadline: String?,
  private val teaserOverline: String?,
  private val headerImage: ContentLink,
  private val _id: String,
  private val _url: String?,
  private val onBaseMediaDetailPagePublishedContent: OnBaseMediaDetailPagePublishedContent?,
  private val auditInformation: AuditInformation?
) : ContentNode
{
  override fun typename() = __typename

  override fun id() = _id
  override fun url() = _url
  override fun teaserHeadline() = teaserHeadline

  override fun overline() = overline
  override fun headline() = headline
  override fun teaserOverline() = teaserOverline
  override fun headerImage() = headerImage
  override fun onBaseMediaDetailPagePublishedContent() = onBaseMediaDetailPagePublishedContent
  override fun auditInformation() = auditInformation
}
