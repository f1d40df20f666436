package app.content5

/**
 * The blur hash of an image header (... on ImagePublishedMedia { blurHashString }).
 */
data class ImagePublishedMedia3(
    val blurHashString: String?,
) {
    override fun toString(): String = "OnImagePublishedMedia(blurHashString=$blurHashString)"
}
