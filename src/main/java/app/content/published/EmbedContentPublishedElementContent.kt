/*
 * Models a published element whose content is an embed. Here embedContentSection is non-null,
 * while the Brightcove, image, quote and rich-content sections stay nullable.
 */
package app.content.published

data class EmbedContentPublishedElementContent(
  val typeName: String,
  override val brightcoveSection: BrightcoveSection?,
  override val imageSection: ImageSection?,
  override val embedContentSection: EmbedContentSection,
  override val quoteSection: QuoteSection?,
  override val richContentSection: RichContentSection?
) : PublishedElementContent {
  /**
   * Maps the typeName property onto the __typename member that PublishedElementContent declares.
   */
  override val __typename: String get() = typeName

  override fun toString(): String =
    "EmbedContentPublishedElementContent(__typename=$typeName, brightcoveSection=$brightcoveSection, " +
      "imageSection=$imageSection, embedContentSection=$embedContentSection, quoteSection=$quoteSection, " +
      "richContentSection=$richContentSection)"
}
