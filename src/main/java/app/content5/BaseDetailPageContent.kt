/*
 * Holds the id, headline and header image that a teaser detail exposes for a base detail page.
 */
package app.content5

data class BaseDetailPageContent(
    val id: String,
    val headline: String,
    val headerImage: ImageHeaderImageSource
) {
    override fun toString(): String =
        "OnBaseDetailPagePublishedContent(_id=$id, headline=$headline, headerImage=$headerImage)"
}
