package app.content5

/**
 * Header image of a livestream asset of another __typename. Its image media part may be null.
 */
data class OtherHeaderImageSource(
    val typename: String,
    override val url: String?,
    override val onImagePublishedMedia: AuthorHolder?
) : CardTextHolder {
    override fun toString(): String =
        "OtherHeaderImage(__typename=$typename, _url=$url, onImagePublishedMedia=$onImagePublishedMedia)"
}
