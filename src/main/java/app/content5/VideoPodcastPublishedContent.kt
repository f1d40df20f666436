/*
 * Video podcast content that pairs a headline with a HeaderImageSource4 header image.
 */
package app.content5

data class VideoPodcastPublishedContent(
    val headline: String,
    val headerImage: HeaderImageSource4,
) {
    override fun toString(): String =
        "OnVideoPodcastPublishedContent(headline=$headline, headerImage=$headerImage)"
}
