package app.content5

/**
 * The audio podcast fragment of a hero teaser's detail (... on AudioPodcastPublishedContent).
 */
data class AudioPodcastPublishedContent(
    val headline: String,
    val headerImage: HeaderImageSource3,
) {
    override fun toString(): String =
        "OnAudioPodcastPublishedContent(headline=$headline, headerImage=$headerImage)"
}
