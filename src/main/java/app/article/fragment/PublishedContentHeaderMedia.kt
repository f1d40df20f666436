/*
 * Pairs a type name with two published-content parts and exposes them through MediaContainer:
 * getMetadata returns the OnBaseDetailPagePublishedContent part and getSource returns the
 * OnBaseMediaDetailPagePublishedContent part.
 */
package app.article.fragment

data class PublishedContentHeaderMedia(
  val __typename: String,
  val onBaseDetailPagePublishedContent: OnBaseDetailPagePublishedContent,
  val onBaseMediaDetailPagePublishedContent: OnBaseMediaDetailPagePublishedContent
) : MediaContainer {
  override fun getMetadata(): OnBaseDetailPagePublishedContent = onBaseDetailPagePublishedContent

  override fun getSource(): OnBaseMediaDetailPagePublishedContent = onBaseMediaDetailPagePublishedContent

  /**
   * toString prints a longer label than the class name, followed by all three fields.
   */
  override fun toString(): String =
    "BaseDetailPagePublishedContentBaseMediaDetailPagePublishedContentHeaderMedia(__typename=${__typename}" +
        ", onBaseDetailPagePublishedContent=$onBaseDetailPagePublishedContent" +
        ", onBaseMediaDetailPagePublishedContent=$onBaseMediaDetailPagePublishedContent)"
}
