package app.content.model2

/**
 * Only base-page content is required; season and specials content are nullable, so section and
 * teaserImage may be null.
 */
data class BaseDetailPageVideoTeaserDetail1(
    val __typename: String,
    val _id: String?,
    val onBaseDetailPagePublishedContent: BaseDetailPageContent1,
    val onVideoSeasonPublishedContent: OnVideoSeasonPublishedContent?,
    val onVideoSpecialsPublishedContent: OnVideoSpecialsPublishedContent?
) : PageNode{
    override val url: String?
        get() = _id
    /**
     * id returns __typename rather than _id, so all instances of one type share the same id.
     */
    override val id: String
        get() = this.__typename
    override val metadata: BaseDetailPageContent1
        get() = onBaseDetailPagePublishedContent
    override val section: OnVideoSeasonPublishedContent?
        get() = onVideoSeasonPublishedContent
    override val teaserImage: OnVideoSpecialsPublishedContent?
        get() = onVideoSpecialsPublishedContent

    override fun toString(): String =
        "BaseDetailPagePublishedContentTeaserDetail1(__typename=$__typename, _id=$_id" +
            ", onBaseDetailPagePublishedContent=$onBaseDetailPagePublishedContent" +
            ", onVideoSeasonPublishedContent=$onVideoSeasonPublishedContent" +
            ", onVideoSpecialsPublishedContent=$onVideoSpecialsPublishedContent)"
}
