package app.content.model2

/**
 * Here specials content is required, so teaserImage is never null while metadata and section may
 * be.
 */
data class VideoSpecialsTeaserDetail(
    val __typename: String,
    val _id: String?,
    val onBaseDetailPagePublishedContent: BaseDetailPageContent1?,
    val onVideoSeasonPublishedContent: OnVideoSeasonPublishedContent?,
    val onVideoSpecialsPublishedContent: OnVideoSpecialsPublishedContent
) :PageNode {
    override val url: String?
        get() = _id
    /**
     * id is __typename rather than _id, so two specials teasers share one id.
     */
    override val id: String
        get() = this.__typename
    override val metadata: BaseDetailPageContent1?
        get() = onBaseDetailPagePublishedContent
    override val section: OnVideoSeasonPublishedContent?
        get() = onVideoSeasonPublishedContent
    override val teaserImage: OnVideoSpecialsPublishedContent
        get() = onVideoSpecialsPublishedContent

    override fun toString(): String =
        "VideoSpecialsPublishedContentTeaserDetail(__typename=$__typename, _id=$_id" +
            ", onBaseDetailPagePublishedContent=$onBaseDetailPagePublishedContent" +
            ", onVideoSeasonPublishedContent=$onVideoSeasonPublishedContent" +
            ", onVideoSpecialsPublishedContent=$onVideoSpecialsPublishedContent)"
}
