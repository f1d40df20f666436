/*
 * Video teaser detail fields, with a required id, headline, header image and publish time; the
 * other text fields are optional.
 */
package app.content.graphql

data class OnVideoTeaserDetailPublishedContent(
    val _id: String,
    val text: String?,
    val _url: String?,
    val overline: String?,
    val headline: String,
    val duration: String?,
    val headerImage: HeaderImageInterface,
    val publishedAt: PublishedAt
)
