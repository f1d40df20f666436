package app.content5

/**
 * The audio teaser fragment of a hero teaser's detail (... on AudioTeaserDetailPublishedContent).
 */
data class AudioTeaserDetailPublishedContent(
    val headline: String,
    val headerImage: HeaderImageSource1,
) {
    override fun toString(): String =
        "OnAudioTeaserDetailPublishedContent(headline=$headline, headerImage=$headerImage)"
}
