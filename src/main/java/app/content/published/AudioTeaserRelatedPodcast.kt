/*
 * Wraps an optional related audio podcast, so callers must handle null.
 */
package app.content.published

data class AudioTeaserRelatedPodcast(
  val relatedPodcast: RelatedAudioPodcast?,
) {
  override fun toString(): String = "OnAudioTeaserDetailPublishedContent(relatedPodcast=$relatedPodcast)"
}
