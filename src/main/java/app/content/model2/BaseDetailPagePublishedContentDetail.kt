package app.content.model2

data class BaseDetailPagePublishedContentDetail(
    val __typename: String,
    val _id: String?,
    val onBaseDetailPagePublishedContent: ArticleNode,
    val onNewsTeaserDetailPublishedContent: NewsTeaserDetailContent?
) : ArticleTeaser{
    /**
     * The url is the _id value itself, so it is null whenever _id is null.
     */
    override val url: String?
        get() = _id

    override val metadata: ArticleNode
        get() = onBaseDetailPagePublishedContent

    override val image: NewsTeaserDetailContent?
        get() = onNewsTeaserDetailPublishedContent
}
