/*
 * Exposes only the _url string through HeaderImageHolder's url property; the image media fragment
 * is kept as a field only.
 */
package app.content.model2

data class ImagePublishedMediaHeaderImage(
    val __typename: String,
    val _url: String?,
    val onImagePublishedMedia: ImagePublishedMedia4
) : HeaderImageHolder{
    override val url: String?
        get() = _url
}
