/*
 * Holds one related audio podcast as its GraphQL type name plus the headline fields that
 * RelatedAudioPodcast exposes.
 */
package app.content.published

data class AudioPodcastPublishedContentRelatedPodcast(
  val typeName: String,
  override val onAudioPodcastPublishedContent: AudioPodcastHeadline
) : RelatedAudioPodcast {
  override fun toString(): String =
    "AudioPodcastPublishedContentRelatedPodcast(__typename=$typeName, " +
      "onAudioPodcastPublishedContent=$onAudioPodcastPublishedContent)"
}
