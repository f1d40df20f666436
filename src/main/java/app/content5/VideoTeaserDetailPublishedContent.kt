/*
 * Video teaser detail content with a headline and a HeaderImageSource2 header image; toString uses
 * an On prefix.
 */
package app.content5

data class VideoTeaserDetailPublishedContent(
    val headline: String,
    val headerImage: HeaderImageSource2,
) {
    override fun toString(): String =
        "OnVideoTeaserDetailPublishedContent(headline=$headline, headerImage=$headerImage)"
}
