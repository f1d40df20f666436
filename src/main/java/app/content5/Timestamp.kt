package app.content5

/**
 * publishedAt of a livestream asset. Either field may be null.
 */
data class Timestamp(
    val iso8601: String?,
    val unixSeconds: Int?,
) {
    override fun toString(): String = "PublishedAt(iso8601=$iso8601, unixSeconds=$unixSeconds)"
}
