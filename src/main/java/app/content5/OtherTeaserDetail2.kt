/*
 * Teaser detail for any other typename, always carrying base detail page content with an id,
 * headline and header image.
 */
package app.content5

data class OtherTeaserDetail2(
    val typename: String,
    override val baseDetailPage: BaseDetailPageContent
) : BaseTeaserDetail {
    override fun toString(): String =
        "OtherTeaserDetail(__typename=$typename, onBaseDetailPagePublishedContent=$baseDetailPage)"
}
