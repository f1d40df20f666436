/*
 * Holds one video detail page entry behind ContentItem; besides the audio fields it carries
 * relatedSeason, and its header image and image holder use ThumbnailInfo and ImageHolder types.
 */
package app.content.graphql

data class BaseDetailPageVideoContent(
    val typename: String,
    val id: String,
    val badges: List<Any?>?,
    override val headline: String,
    override val overline: String?,
    val teaserOverline: String?,
    val teaserHeadline: String?,
    override val category: String?,
    override val headerImage: ThumbnailInfo,
    override val text: String?,
    override val mediaId: String,
    override val url: String?,
    override val duration: String?,
    override val relatedPodcast: ImageLinks?,
    override val relatedSeason: RelatedSeason?,
    val onBaseDetailPagePublishedContent: ImageHolder
) : ContentItem {
    /**
     * title reads typename and description reads id, while imageHolder and tags forward
     * onBaseDetailPagePublishedContent and badges.
     */
    override val title: String
        get() = typename
    override val description: String
        get() = id
    override val imageHolder: ImageHolder
        get() = onBaseDetailPagePublishedContent
    override val tags: List<Any?>?
        get() = badges

    /**
     * Lists all sixteen constructor values, relatedSeason included, under the label shown instead
     * of the data class default.
     */
    override fun toString(): String =
        "BaseDetailPagePublishedContentVideoContentDetailFragment(__typename=$typename, _id=$id, badges=$badges, headline=$headline, overline=$overline, teaserOverline=$teaserOverline, teaserHeadline=$teaserHeadline, category=$category, headerImage=$headerImage, text=$text, mediaId=$mediaId, _url=$url, duration=$duration, relatedPodcast=$relatedPodcast, relatedSeason=$relatedSeason, onBaseDetailPagePublishedContent=$onBaseDetailPagePublishedContent)"
}
