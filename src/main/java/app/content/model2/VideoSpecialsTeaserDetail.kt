/*
 * Applies the same PageNode mapping as the base detail and season variants. Here the video
 * specials fragment is required, while the base detail page and video season fragments may be
 * null.
 */
package app.content.model2

data class VideoSpecialsTeaserDetail(
    val __typename: String,
    val _id: String?,
    val onBaseDetailPagePublishedContent: BaseDetailPageContent1?,
    val onVideoSeasonPublishedContent: OnVideoSeasonPublishedContent?,
    val onVideoSpecialsPublishedContent: OnVideoSpecialsPublishedContent
) :PageNode {
    override fun url(): String? = _id
    override fun id(): String = this.__typename
    override fun metadata(): BaseDetailPageContent1? = onBaseDetailPagePublishedContent
    override fun section(): OnVideoSeasonPublishedContent? = onVideoSeasonPublishedContent
    /**
     * teaserImage() is declared non-null because the specials fragment is required here; the
     * sibling classes return it as nullable.
     */
    override fun teaserImage(): OnVideoSpecialsPublishedContent = onVideoSpecialsPublishedContent

    /**
     * The printed label differs from the class name, so search logs for this label.
     */
    override fun toString(): String =
        "VideoSpecialsPublishedContentTeaserDetail(__typename=$__typename, _id=$_id" +
            ", onBaseDetailPagePublishedContent=$onBaseDetailPagePublishedContent" +
            ", onVideoSeasonPublishedContent=$onVideoSeasonPublishedContent" +
            ", onVideoSpecialsPublishedContent=$onVideoSpecialsPublishedContent)"
}
