package app.content.model2

data class BaseDetailPageTeaserDetail(
    val __typename: String,
    val _id: String?,
    val onBaseDetailPagePublishedContent: BaseDetailPageContent
): SectionNode {
    override val url: String?
        get() = _id
    /**
     * id is __typename, shared by every instance; the per-item _id is exposed as url instead.
     */
    override val id: String
        get() = this.__typename
    override val link: BaseDetailPageContent
        get() = onBaseDetailPagePublishedContent

    override fun toString(): String =
        "BaseDetailPagePublishedContentTeaserDetail(__typename=$__typename, _id=$_id" +
            ", onBaseDetailPagePublishedContent=$onBaseDetailPagePublishedContent)"
}
