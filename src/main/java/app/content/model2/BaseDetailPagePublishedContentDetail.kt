/*
 * Same shape as the news teaser variant, except that the news teaser fragment may be null, so
 * image() can return null; printing uses the default data-class toString.
 */
package app.content.model2

data class BaseDetailPagePublishedContentDetail(
    val __typename: String,
    val _id: String?,
    val onBaseDetailPagePublishedContent: ArticleNode,
    val onNewsTeaserDetailPublishedContent: NewsTeaserDetailContent?
) : ArticleTeaser{
    override fun url(): String? = _id

    override fun metadata(): ArticleNode = onBaseDetailPagePublishedContent

    override fun image(): NewsTeaserDetailContent? = onNewsTeaserDetailPublishedContent
}
