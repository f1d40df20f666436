package app.content.graphql

/**
 * Video variant of the audio fragment. Beyond the shared members, it also exposes relatedSeason as
 * promotion.
 */
data class OtherVideoContentDetailFragment(
    val __typename: String,
    val _id: String,
    val badges: List<Any?>?,
    val headline: String,
    val overline: String?,
    val teaserOverline: String?,
    val teaserHeadline: String?,
    override val category: String?,
    val headerImage: ThumbnailInfo,
    val text: String?,
    val mediaId: String,
    val _url: String?,
    override val duration: String?,
    val relatedPodcast: ImageLinks?,
    val relatedSeason: RelatedSeason?,
    val onBaseDetailPagePublishedContent: ImageHolder
): ContentItem{
    /**
     * id follows _url, so it is null whenever _url is null, even though _id is always set.
     */
    override val id get() = _url
    override val title get() = __typename
    override val imageHolder get() = onBaseDetailPagePublishedContent
    override val description get() = _id
    override val subtitle get() = overline
    override val link get() = headline
    override val thumbnailInfo get() = headerImage
    override val publishedDate get() = text
    override val imageUrl get() = mediaId
    override val tags get() = badges
    override val links get() = relatedPodcast
    override val promotion get() = relatedSeason
}
