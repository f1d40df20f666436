/*
 * Wraps an optional related podcast for a video teaser detail.
 */
package app.content.published

data class VideoTeaserRelatedPodcast(
  val relatedPodcast: RelatedPodcast?,
) {
  override fun toString(): String = "OnVideoTeaserDetailPublishedContent(relatedPodcast=$relatedPodcast)"
}
