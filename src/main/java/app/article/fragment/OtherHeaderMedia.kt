/*
 * MediaContainer in which both parts may be null, so getMetadata, unlike the other container, can
 * return null.
 */
package app.article.fragment

data class OtherHeaderMedia(
    val __typename: String,
    val onBaseDetailPagePublishedContent: OnBaseDetailPagePublishedContent?,
    val onBaseMediaDetailPagePublishedContent: OnBaseMediaDetailPagePublishedContent?,
) : MediaContainer {
    override fun getMetadata(): OnBaseDetailPagePublishedContent? = onBaseDetailPagePublishedContent
    override fun getSource(): OnBaseMediaDetailPagePublishedContent? = onBaseMediaDetailPagePublishedContent
}
