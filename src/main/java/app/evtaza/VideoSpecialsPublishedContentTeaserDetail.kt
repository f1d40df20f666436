/*
 * Holds a teaser whose specials content is required while its season content is optional, and
 * reads them through the same MediaItemInfo accessors.
 */
package app.evtaza

data class VideoSpecialsPublishedContentTeaserDetail(
    val __typename: String,
    val _id: String,
    val onBaseDetailPagePublishedContent: OnBaseDetailPagePublishedContent?,
    val onVideoSeasonPublishedContent: OnVideoSeasonPublishedContent?,
    val onVideoSpecialsPublishedContent: OnVideoSpecialsPublishedContent,
) : MediaItemInfo {
    override fun getTitle(): String = __typename
    override fun getImage(): OnBaseDetailPagePublishedContent? = onBaseDetailPagePublishedContent
    /**
     * getProgress returns the specials content and getMetadata returns the season content, which
     * may be null here.
     */
    override fun getProgress(): OnVideoSpecialsPublishedContent? = onVideoSpecialsPublishedContent
    override fun getMetadata(): OnVideoSeasonPublishedContent? = onVideoSeasonPublishedContent
    override fun getSubtitle(): String? = _id
}
