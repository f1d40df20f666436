package app.content.model2

data class ImagePublishedMediaVideoImage1(
    val __typename: String,
    val _url: String?,
    val onImagePublishedMedia: ImagePublishedMedia3
) : MetadataNode{
    /**
     * title returns _url, so the title holds the url string.
     */
    override val title: String?
        get() = _url
    override val image: ImagePublishedMedia3
        get() = onImagePublishedMedia
}
