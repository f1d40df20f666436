/*
 * Holds a video podcast headline; toString prints it under a fixed label.
 */
package app.content.published

data class VideoPodcastHeadline(
  val headline: String,
) {
  override fun toString(): String = "OnVideoPodcastPublishedContent(headline=$headline)"
}
