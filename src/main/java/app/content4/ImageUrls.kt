package app.content4

/**
 * Only defaultUrl is required; every sized variant and blurHash may be null, and each defaults to
 * null.
 */
data class ImageUrls
constructor(
    val defaultUrl: String,
    val large9x16Url: String? = null,
    val large16x9Url: String? = null,
    val large1x1Url: String? = null,
    val large2x3Url: String? = null,
    val blurHash: String? = null,
) : ImageSource {
    // Reported under the short name "Url" with the plain field names.
    override fun toString(): String =
        "Url(default=$defaultUrl, large9x16=$large9x16Url, large16x9=$large16x9Url, " +
            "large1x1=$large1x1Url, large2x3=$large2x3Url, blurHash=$blurHash)"
}
