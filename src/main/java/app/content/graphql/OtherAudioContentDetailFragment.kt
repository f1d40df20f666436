package app.content.graphql

/**
 * Audio detail fragment behind ContentItemAlt. Every interface member is a getter that reads a
 * constructor field, so it always matches the field and is never stored separately.
 */
data class OtherAudioContentDetailFragment(
    val __typename: String,
    val _id: String,
    val badges: List<Any?>?,
    val headline: String,
    val overline: String?,
    val teaserOverline: String?,
    val teaserHeadline: String?,
    override val category: String?,
    val headerImage: ImageRef,
    val text: String?,
    val mediaId: String,
    val _url: String?,
    override val duration: String?,
    val relatedPodcast: RelatedPodcast?,
    val onBaseDetailPagePublishedContent: ImageHolderProvider

) : ContentItemAlt{
    /**
     * id is taken from _url, so it is null for content without a URL.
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
}
