package app.content.model2

/**
 * Here season content is required, while base-page and specials content may be null.
 */
data class VideoSeasonTeaserDetail1(
    val __typename: String,
    val _id: String?,
    val onBaseDetailPagePublishedContent: BaseDetailPageContent1?,
    val onVideoSeasonPublishedContent: OnVideoSeasonPublishedContent,
    val onVideoSpecialsPublishedContent: OnVideoSpecialsPublishedContent?
) : PageNode {
    override val url: String?
        get() = _id
    /**
     * id repeats __typename, so it does not tell instances apart.
     */
    override val id: String
        get() = this.__typename
    override val metadata: BaseDetailPageContent1?
        get() = onBaseDetailPagePublishedContent
    override val section: OnVideoSeasonPublishedContent
        get() = onVideoSeasonPublishedContent
    override val teaserImage: OnVideoSpecialsPublishedContent?
        get() = onVideoSpecialsPublishedContent

    override fun toString(): String =
        "VideoSeasonPublishedContentTeaserDetail(__typename=$__typename, _id=$_id" +
            ", onBaseDetailPagePublishedContent=$onBaseDetailPagePublishedContent" +
            ", onVideoSeasonPublishedContent=$onVideoSeasonPublishedContent" +
            ", onVideoSpecialsPublishedContent=$onVideoSpecialsPublishedContent)"
}
