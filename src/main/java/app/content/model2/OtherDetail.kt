package app.content.model2

data class OtherDetail(
    val typename: String,
    override val id: String,
    override val baseDetailPublishedContent: ArticleNode?,
    override val newsTeaserDetailPublishedContent: NewsTeaserDetailContent?,
) : ArticleTeaser {
    /**
     * The printed labels differ from the property names, for example baseDetailPublishedContent
     * appears as onBaseDetailPagePublishedContent.
     */
    override fun toString(): String {
        return "OtherDetail(__typename=$typename, _id=$id, onBaseDetailPagePublishedContent=$baseDetailPublishedContent" +
            ", onNewsTeaserDetailPublishedContent=$newsTeaserDetailPublishedContent)"
    }
}
