/*
 * Video detail item that satisfies ContentItem by handing back constructor fields one to one, as
 * OtherAudioContentDetailFragment does, plus a related season exposed as the promotion. Its
 * header, related podcast and base detail fields are typed by interface, so OtherHeaderImage2 or
 * ImagePublishedMediaHeaderImage, either related podcast class, and either ImageHolder wrapper all
 * fit.
 */
package app.content.graphql

data class OtherVideoContentDetailFragment(
    val __typename: String,
    val _id: String,
    val badges: List<Any?>?,
    val headline: String,
    val overline: String?,
    val teaserOverline: String?,
    val teaserHeadline: String?,
    private val category: String?,
    val headerImage: ThumbnailInfo,
    val text: String?,
    val mediaId: String,
    val _url: String?,
    private val duration: String?,
    val relatedPodcast: ImageLinks?,
    val relatedSeason: RelatedSeason?,
    val onBaseDetailPagePublishedContent: ImageHolder
): ContentItem{
    override fun getId() = _url
    override fun getTitle() = __typename
    override fun getImageHolder() = onBaseDetailPagePublishedContent
    override fun getDescription() = _id
    override fun getSubtitle() = overline
    override fun getLink() = headline
    override fun getThumbnailInfo() = headerImage
    override fun getPublishedDate() = text
    override fun getImageUrl() = mediaId
    override fun getTags() = badges
    /**
     * Null relatedPodcast and relatedSeason pass through as null; getPromotion returns the
     * RelatedSeason object itself, not its name.
     */
    override fun getLinks() = relatedPodcast
    override fun getPromotion() = relatedSeason
    override fun getCategory() = category
    override fun getDuration() = duration
}
