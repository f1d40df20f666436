/*
 * Audio detail item that satisfies ContentItemAlt by answering each getter straight from one
 * constructor field, with no conversion or fallback. Nullable fields stay null through their
 * getters, and category and duration are private, so callers reach them only through getCategory
 * and getDuration.
 */
package app.content.graphql

data class OtherAudioContentDetailFragment(
    val __typename: String,
    val _id: String,
    val badges: List<Any?>?,
    val headline: String,
    val overline: String?,
    val teaserOverline: String?,
    val teaserHeadline: String?,
    private val category: String?,
    val headerImage: ImageRef,
    val text: String?,
    val mediaId: String,
    val _url: String?,
    private val duration: String?,
    val relatedPodcast: RelatedPodcast?,
    val onBaseDetailPagePublishedContent: ImageHolderProvider

) : ContentItemAlt{
    /**
     * Getter names do not follow field names: getId gives _url, getTitle gives __typename,
     * getDescription gives _id, getLink gives headline and getPublishedDate gives text.
     */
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
    override fun getLinks() = relatedPodcast
    override fun getCategory() = category
    override fun getDuration() = duration
}
