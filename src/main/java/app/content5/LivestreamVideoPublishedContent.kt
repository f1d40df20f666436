/*
 * Livestream video content with a headline, publish time and header image.
 */
package app.content5

data class LivestreamVideoPublishedContent(
    val headline: String,
    val publishedAt: PublishedAt,
    val headerImage: HeaderImageSource5,
) {
    /**
     * The printed label starts with On, not the class name.
     */
    override fun toString(): String =
        "OnLivestreamVideoPublishedContent(headline=$headline, publishedAt=$publishedAt, headerImage=$headerImage)"
}
