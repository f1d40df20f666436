package app.content5

/**
 * The blur hash of a livestream asset's header image (... on ImagePublishedMedia { blurHashString }).
 */
data class AuthorHolder(
    val blurHashString: String?,
) {
    override fun toString(): String = "OnImagePublishedMedia(blurHashString=$blurHashString)"
}
