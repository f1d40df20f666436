package app.evtaza

data class VideoSpecialsPublishedContentTeaserDetail(
    val __typename: String,
    val _id: String,
    val onBaseDetailPagePublishedContent: OnBaseDetailPagePublishedContent?,
    val onVideoSeasonPublishedContent: OnVideoSeasonPublishedContent?,
    val onVideoSpecialsPublishedContent: OnVideoSpecialsPublishedContent,
) : MediaItemInfo {
    /**
     * As in the season variant, title is the type name and subtitle is _id.
     */
    override val title: String
        get() = __typename
    override val image: OnBaseDetailPagePublishedContent?
        get() = onBaseDetailPagePublishedContent
    /**
     * Here progress is never null, because the specials content is required.
     */
    override val progress: OnVideoSpecialsPublishedContent?
        get() = onVideoSpecialsPublishedContent
    override val metadata: OnVideoSeasonPublishedContent?
        get() = onVideoSeasonPublishedContent
    override val subtitle: String?
        get() = _id
}
