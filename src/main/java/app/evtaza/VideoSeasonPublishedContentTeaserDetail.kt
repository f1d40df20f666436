/*
 * Holds a teaser whose season content is required while its base-page and specials content are
 * optional, and exposes all three through the MediaItemInfo accessors.
 */
package app.evtaza

data class VideoSeasonPublishedContentTeaserDetail(
    val __typename: String,
    val _id: String,
    val onBaseDetailPagePublishedContent: OnBaseDetailPagePublishedContent?,
    val onVideoSeasonPublishedContent: OnVideoSeasonPublishedContent,
    val onVideoSpecialsPublishedContent: OnVideoSpecialsPublishedContent?,
) : MediaItemInfo {
    /**
     * The title is the GraphQL type name rather than a display string, and the subtitle is the id.
     */
    override fun getTitle(): String = __typename
    override fun getImage(): OnBaseDetailPagePublishedContent? = onBaseDetailPagePublishedContent
    override fun getProgress(): OnVideoSpecialsPublishedContent? = onVideoSpecialsPublishedContent
    override fun getMetadata(): OnVideoSeasonPublishedContent? = onVideoSeasonPublishedContent
    override fun getSubtitle(): String? = _id
}
