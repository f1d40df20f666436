package app.content5

/**
 * The livestream fragment of a livestream asset (... on LivestreamVideoPublishedContent): only _url
 * and playbackToken may be null.
 */
data class ContentAsset(
    val id: String,
    val url: String?,
    val playbackToken: String?,
    val headline: String,
    val mediaId: String,
    val publishedAt: Timestamp,
    val headerImage: CardTextHolder,
) {
    override fun toString(): String =
        "OnLivestreamVideoPublishedContent(_id=$id, _url=$url, playbackToken=$playbackToken, headline=$headline" +
            ", mediaId=$mediaId, publishedAt=$publishedAt, headerImage=$headerImage)"
}
