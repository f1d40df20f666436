/*
 * Adapts a result with a required base detail page fragment to SectionNode, so link() returns that
 * fragment.
 */
package app.content.model2

data class BaseDetailPageTeaserDetail(
    val __typename: String,
    val _id: String?,
    val onBaseDetailPagePublishedContent: BaseDetailPageContent
): SectionNode {
    override fun url(): String? = _id
    /**
     * id() returns the type name, not _id; the _id value comes out through url().
     */
    override fun id(): String = this.__typename
    override fun link(): BaseDetailPageContent = onBaseDetailPagePublishedContent

    override fun toString(): String =
        "BaseDetailPagePublishedContentTeaserDetail(__typename=$__typename, _id=$_id" +
            ", onBaseDetailPagePublishedContent=$onBaseDetailPagePublishedContent)"
}
