package app.content.model2

data class OtherBaseDetailPagePublishedContent(
    val typename: String,
    val id: String,
    override val teaserHeadline: String?,
    override val headline: String,
    val overline: String?,
    override val teaser: HeaderImageHolder,
    override val image: AuthorInformation?,
) : ArticleNode {
    /**
     * teaser prints as headerImage and image as authorInformation; headline and teaser cannot be
     * null.
     */
    override fun toString(): String {
        return "OtherOnBaseDetailPagePublishedContent(__typename=$typename, _id=$id, teaserHeadline=$teaserHeadline" +
            ", headline=$headline, overline=$overline, headerImage=$teaser, authorInformation=$image)"
    }
}
