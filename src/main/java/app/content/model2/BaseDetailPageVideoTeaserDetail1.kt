/*
 * Wraps a result whose base detail page fragment is required while the video season and video
 * specials fragments are optional, mapping them to PageNode's metadata, section and teaserImage in
 * that order.
 */
package app.content.model2

data class BaseDetailPageVideoTeaserDetail1(
    val __typename: String,
    val _id: String?,
    val onBaseDetailPagePublishedContent: BaseDetailPageContent1,
    val onVideoSeasonPublishedContent: OnVideoSeasonPublishedContent?,
    val onVideoSpecialsPublishedContent: OnVideoSpecialsPublishedContent?
) : PageNode{
    override fun url(): String? = _id
    /**
     * id() yields the type name rather than _id, which url() returns.
     */
    override fun id(): String = this.__typename
    override fun metadata(): BaseDetailPageContent1 = onBaseDetailPagePublishedContent
    override fun section(): OnVideoSeasonPublishedContent? = onVideoSeasonPublishedContent
    /**
     * teaserImage() hands back the video specials fragment itself, so null here means that
     * fragment was absent from the result.
     */
    override fun teaserImage(): OnVideoSpecialsPublishedContent? = onVideoSpecialsPublishedContent

    override fun toString(): String =
        "BaseDetailPagePublishedContentTeaserDetail1(__typename=$__typename, _id=$_id" +
            ", onBaseDetailPagePublishedContent=$onBaseDetailPagePublishedContent" +
            ", onVideoSeasonPublishedContent=$onVideoSeasonPublishedContent" +
            ", onVideoSpecialsPublishedContent=$onVideoSpecialsPublishedContent)"
}
