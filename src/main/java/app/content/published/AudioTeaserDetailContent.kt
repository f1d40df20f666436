/*
 * Detail-page content that always carries an audio teaser and may carry a video teaser,
 * implementing BaseDetailPagePublishedContent. The interface's audioTeaser and videoTeaser are
 * plain getters over the two constructor fields, so the data-class equals, hashCode and copy cover
 * them through those fields.
 */
package app.content.published

data class AudioTeaserDetailContent(
  val __typename: String,
  override val badges: List<String>?,
  override val headline: String,
  override val headerImage: ContentHeaderImage,
  val onAudioTeaserDetailPublishedContent: AudioTeaserRelatedPodcast,
  val onVideoTeaserDetailPublishedContent: VideoTeaserRelatedPodcast?,
) : BaseDetailPagePublishedContent {
  /**
   * Never null here, unlike videoTeaser, because its backing field is non-null.
   */
  override val audioTeaser: AudioTeaserRelatedPodcast get() = onAudioTeaserDetailPublishedContent

  override val videoTeaser: VideoTeaserRelatedPodcast? get() = onVideoTeaserDetailPublishedContent

  override fun toString(): String =
    "AudioTeaserDetailPublishedContentOnBaseDetailPagePublishedContent(__typename=$__typename, badges=$badges, " +
      "headline=$headline, headerImage=$headerImage, " +
      "onAudioTeaserDetailPublishedContent=$onAudioTeaserDetailPublishedContent, " +
      "onVideoTeaserDetailPublishedContent=$onVideoTeaserDetailPublishedContent)"
}
