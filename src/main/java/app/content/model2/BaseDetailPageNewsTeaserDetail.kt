/*
 * Holds one content result that carries both a base detail page fragment and a news teaser
 * fragment, neither nullable, and maps them onto the ArticleTeaser accessors; url() returns the
 * _id value.
 */
package app.content.model2

data class BaseDetailPageNewsTeaserDetail1(
    val __typename: String,
    val _id: String?,
    val onBaseDetailPagePublishedContent: ArticleNode,
    val onNewsTeaserDetailPublishedContent: NewsTeaserDetailContent
) : ArticleTeaser{
    override fun url(): String? = _id

    override fun metadata(): ArticleNode = onBaseDetailPagePublishedContent

    override fun image(): NewsTeaserDetailContent = onNewsTeaserDetailPublishedContent

    /**
     * The label printed here is longer than the class name, so search logs for this label rather
     * than for the class name.
     */
    override fun toString(): String =
        "BaseDetailPagePublishedContentNewsTeaserDetailPublishedContentDetail(__typename=$__typename, _id=$_id" +
            ", onBaseDetailPagePublishedContent=$onBaseDetailPagePublishedContent" +
            ", onNewsTeaserDetailPublishedContent=$onNewsTeaserDetailPublishedContent)"
}
