/*
 * Header image like ImagePublishedMediaHeaderImage, except that onImagePublishedMedia is nullable,
 * so getImageSet may return null as well as getUrl.
 */
package app.content.graphql

data class OtherHeaderImage2(
    val __typename: String,
    val _url: String?,
    val onImagePublishedMedia: OnImagePublishedMedia2?
): ThumbnailInfo{
    override fun getUrl() = _url
    override fun getImageSet() = onImagePublishedMedia

    /**
     * Label drops the trailing 2 and prints OtherHeaderImage.
     */
    override fun toString() =
        "OtherHeaderImage(__typename=${__typename}, _url=${_url}, onImagePublishedMedia=${onImagePublishedMedia})"
}
