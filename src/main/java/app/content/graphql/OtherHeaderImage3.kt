package app.content.graphql

/**
 * Header image for any other typename. onImagePublishedMedia is null unless the
 * ImagePublishedMedia check passed.
 */
data class OtherHeaderImage3(
    val __typename: String,
    private val _url: String?,
    val onImagePublishedMedia: OnImagePublishedMedia?,
) : ImageRef {
    // Prints the model name without the numeric suffix.
    override fun toString(): String =
        "OtherHeaderImage(__typename=${__typename}, _url=${_url}, onImagePublishedMedia=${onImagePublishedMedia})"

    override fun getUrl() = _url
}
