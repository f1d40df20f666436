/*
 * Exposes only the _url string through UrlHolder's url property; the image media fragment is kept
 * as a field only.
 */
package app.content.model2

data class ImagePublishedMediaAudioImage1(
    val __typename: String,
    val _url: String?,
    val onImagePublishedMedia: ImagePublishedMedia2
) : UrlHolder{
    override val url: String?
        get() = _url
}
