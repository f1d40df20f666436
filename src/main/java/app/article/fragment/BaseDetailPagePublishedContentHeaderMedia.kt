/*
 * Header media whose metadata part is required and whose source part may be null, with both
 * returned unchanged through the MediaContainer getters.
 */
package app.article.fragment

data class BaseDetailPagePublishedContentHeaderMedia(
    val __typename: String,
    val onBaseDetailPagePublishedContent: OnBaseDetailPagePublishedContent,
    val onBaseMediaDetailPagePublishedContent: OnBaseMediaDetailPagePublishedContent?,
) : MediaContainer {
    override fun getMetadata(): OnBaseDetailPagePublishedContent = onBaseDetailPagePublishedContent
    override fun getSource(): OnBaseMediaDetailPagePublishedContent? = onBaseMediaDetailPagePublishedContent
}
