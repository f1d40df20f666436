/*
 * Holds one content node's episode fields and serves them through ContentNode, with each accessor
 * returning a differently named property: title() gives the url, teaserText() the type name,
 * typename() the headline, teaser() the header image link, headerImage() the media detail block
 * and link() the audit information.
 */
package app.content.graphql3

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
  override fun title() = _url
  override fun teaserText() = __typename
  override fun overline() = _id
  override fun headline() = overline
  override fun typename() = headline
  override fun teaser() = headerImage
  override fun headerImage() = onBaseMediaDetailPagePublishedContent
  override fun link() = auditInformation
  override fun id() = teaserHeadline
  override fun url() = teaserOverline
}
