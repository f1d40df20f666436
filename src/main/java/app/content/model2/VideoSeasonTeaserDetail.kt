/*
 * Applies the same PageNode mapping as the base detail and specials variants. Here the video
 * season fragment is required, while the base detail page and video specials fragments may be
 * null.
 */
package app.content.model2

data class VideoSeasonTeaserDetail1(
    val __typename: String,
    val _id: String?,
    val onBaseDetailPagePublishedContent: BaseDetailPageContent1?,
    val onVideoSeasonPublishedContent: OnVideoSeasonPublishedContent,
    val onVideoSpecialsPublishedContent: OnVideoSpecialsPublishedContent?
) : PageNode {
    override fun url(): String? = _id
    /**
     * id() is the type name; the _id value comes out through url().
     */
    override fun id(): String = this.__typename
    override fun metadata(): BaseDetailPageContent1? = onBaseDetailPagePublishedContent
    /**
     * section() is declared non-null here, while the other PageNode classes in this package return
     * it as nullable.
     */
    override fun section(): OnVideoSeasonPublishedContent = onVideoSeasonPublishedContent
    override fun teaserImage(): OnVideoSpecialsPublishedContent? = onVideoSpecialsPublishedContent

    override fun toString(): String =
        "VideoSeasonPublishedContentTeaserDetail(__typename=$__typename, _id=$_id" +
            ", onBaseDetailPagePublishedContent=$onBaseDetailPagePublishedContent" +
            ", onVideoSeasonPublishedContent=$onVideoSeasonPublishedContent" +
            ", onVideoSpecialsPublishedContent=$onVideoSpecialsPublishedContent)"
}
