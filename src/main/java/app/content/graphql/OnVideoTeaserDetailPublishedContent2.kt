/*
 * Holds one video teaser's fields; only id and headline are non-null Strings, and toString prints
 * id and url under the _id and _url names.
 */
package app.content.graphql

data class OnVideoTeaserDetailPublishedContent2(
    val id: String,
    val text: String?,
    val url: String?,
    val overline: String?,
    val headline: String,
    val duration: String?,
    val headerImage: MarkerInterface,
    val publishedAt: PublishedAt4
) {
    override fun toString(): String =
        "OnVideoTeaserDetailPublishedContent(_id=$id, text=$text, _url=$url, overline=$overline, headline=$headline, duration=$duration, headerImage=$headerImage, publishedAt=$publishedAt)"
}
