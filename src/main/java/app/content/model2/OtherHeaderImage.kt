/*
 * Header image made of a typename, an optional URL property that satisfies HeaderImageHolder, and
 * optional ImagePublishedMedia4.
 */
package app.content.model2

data class OtherHeaderImage(
    val typename: String,
    override val url: String?,
    val media: ImagePublishedMedia4?,
) : HeaderImageHolder {
    override fun toString(): String {
        return "OtherHeaderImage(__typename=$typename, _url=$url, onImagePublishedMedia=$media)"
    }
}
