package app.content.model2

/**
 * Same shape as BaseDetailPagePublishedContentDetail, but news teaser content is non-null here, so
 * image is never null.
 */
data class BaseDetailPageNewsTeaserDetail1(
    val __typename: String,
    val _id: String?,
    val onBaseDetailPagePublishedContent: ArticleNode,
    val onNewsTeaserDetailPublishedContent: NewsTeaserDetailContent
) : ArticleTeaser{
    override val url: String?
        get() = _id

    override val metadata: ArticleNode
        get() = onBaseDetailPagePublishedContent

    override val image: NewsTeaserDetailContent
        get() = onNewsTeaserDetailPublishedContent

    override fun toString(): String =
        "BaseDetailPagePublishedContentNewsTeaserDetailPublishedContentDetail(__typename=$__typename, _id=$_id" +
            ", onBaseDetailPagePublishedContent=$onBaseDetailPagePublishedContent" +
            ", onNewsTeaserDetailPublishedContent=$onNewsTeaserDetailPublishedContent)"
}
