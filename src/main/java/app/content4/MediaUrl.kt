package app.content4

/**
 * Its toString prefix matches ImageUrls, so printed output alone cannot tell them apart.
 */
@JvmInline
value class MediaUrl constructor(
    val value: String,
) {
    // Reported under the short name "Url".
    override fun toString(): String = "Url(value=$value)"

    companion object {
        @JvmStatic
        fun describe(value: String): String = MediaUrl(value).toString()
    }
}
