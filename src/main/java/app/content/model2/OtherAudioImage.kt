/*
 * Teaser link made of a typename, an optional URL and optional image media. href and image hand
 * those two fields to TeaserLink callers.
 */
package app.content.model2

data class OtherAudioImage(
    val typename: String,
    val url: String?,
    val media: ImagePublishedMedia?,
) : TeaserLink {
    override fun toString(): String {
        return "OtherAudioImage(__typename=$typename, _url=$url, onImagePublishedMedia=$media)"
    }
    override fun href(): String? = url
    override fun image(): ImagePublishedMedia? = media
}
