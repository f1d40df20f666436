/*
 * Detail-page content node that carries a typename, a required id and headline, optional teaser
 * headline and overline, a header image holder and optional author information. It is exposed to
 * callers as an ArticleNode.
 */
package app.content.model2

data class OtherBaseDetailPagePublishedContent(
    val typename: String,
    val id: String,
    val teaserHeadline: String?,
    val headline: String,
    val overline: String?,
    val teaser: HeaderImageHolder,
    val image: AuthorInformation?,
) : ArticleNode {
    override fun toString(): String {
        // Printed with an OtherOn prefix, and teaser and image appear under the headerImage and
        // authorInformation labels.
        return "OtherOnBaseDetailPagePublishedContent(__typename=$typename, _id=$id, teaserHeadline=$teaserHeadline" +
            ", headline=$headline, overline=$overline, headerImage=$teaser, authorInformation=$image)"
    }
    override fun id(): String? = teaserHeadline
    override fun url(): String = headline
    override fun teaser(): HeaderImageHolder = teaser
    override fun image(): AuthorInformation? = image
}
