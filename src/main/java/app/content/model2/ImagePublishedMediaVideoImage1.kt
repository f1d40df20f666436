/*
 * Adapts an image entry to MetadataNode: title() returns the _url string, not a caption, and
 * image() returns the non-null image media fragment.
 */
package app.content.model2

data class ImagePublishedMediaVideoImage1(
    val __typename: String,
    val _url: String?,
    val onImagePublishedMedia: ImagePublishedMedia3
) : MetadataNode{
    override fun title(): String? = _url
    override fun image(): ImagePublishedMedia3 = onImagePublishedMedia
}
