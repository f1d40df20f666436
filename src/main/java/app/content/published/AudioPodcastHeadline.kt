/*
 * Holds a podcast headline; toString prints it under a fixed label.
 */
package app.content.published

data class AudioPodcastHeadline(
  val headline: String,
) {
  override fun toString(): String = "OnAudioPodcastPublishedContent(headline=$headline)"
}
