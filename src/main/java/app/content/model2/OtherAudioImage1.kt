/*
 * Carries a typename, a URL and an optional ImagePublishedMedia2. The url property itself
 * satisfies UrlHolder, so no accessor method is written.
 */
package app.content.model2

data class OtherAudioImage1(
    val typename: String,
    override val url: String?,
    val imagePublishedMedia: ImagePublishedMedia2?,
) : UrlHolder {
    override fun toString(): String {
        return "OtherAudioImage1(__typename=$typename, _url=$url, onImagePublishedMedia=$imagePublishedMedia)"
    }
}
