package app.evtaza

data class VideoSeasonPublishedContentTeaserDetail(
    val __typename: String,
    val _id: String,
    val onBaseDetailPagePublishedContent: OnBaseDetailPagePublishedContent?,
    val onVideoSeasonPublishedContent: OnVideoSeasonPublishedContent,
    val onVideoSpecialsPublishedContent: OnVideoSpecialsPublishedContent?,
) : MediaItemInfo {
    /**
     * title returns the type name and subtitle returns _id, not display text.
     */
    override val title: String
        get() = __typename
    override val image: OnBaseDetailPagePublishedContent?
        get() = onBaseDetailPagePublishedContent
    override val progress: OnVideoSpecialsPublishedContent?
        get() = onVideoSpecialsPublishedContent
    /**
     * metadata exposes the non-null season content through the interface's nullable type.
     */
    override val metadata: OnVideoSeasonPublishedContent?
        get() = onVideoSeasonPublishedContent
    override val subtitle: String?
        get() = _id
}
