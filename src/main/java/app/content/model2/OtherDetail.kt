/*
 * Article teaser that holds a typename, an id and two optional nested contents: a base detail page
 * node and a news teaser detail. The ArticleTeaser accessors return these stored fields.
 */
package app.content.model2

data class OtherDetail(
    val typename: String,
    val id: String,
    val baseDetailPublishedContent: ArticleNode?,
    val newsTeaserDetailPublishedContent: NewsTeaserDetailContent?,
) : ArticleTeaser {
    override fun toString(): String {
        return "OtherDetail(__typename=$typename, _id=$id, onBaseDetailPagePublishedContent=$baseDetailPublishedContent" +
            ", onNewsTeaserDetailPublishedContent=$newsTeaserDetailPublishedContent)"
    }
    override fun url(): String = id
    override fun metadata(): ArticleNode? = baseDetailPublishedContent
    override fun image(): NewsTeaserDetailContent? = newsTeaserDetailPublishedContent
}
