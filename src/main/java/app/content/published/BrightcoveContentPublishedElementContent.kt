/*
 * Models a published element whose content is a Brightcove section. Here brightcoveSection is
 * non-null, while the image, embed, quote and rich-content sections stay nullable.
 */
package app.content.published

data class BrightcoveContentPublishedElementContent(
  val typeName: String,
  override val brightcoveSection: BrightcoveSection,
  override val imageSection: ImageSection?,
  override val embedContentSection: EmbedContentSection?,
  override val quoteSection: QuoteSection?,
  override val richContentSection: RichContentSection?
) : PublishedElementContent {
  /**
   * Serves the stored typeName under the __typename name that PublishedElementContent declares, so
   * callers can tell this variant from the other element kinds.
   */
  override val __typename: String get() = typeName

  override fun toString(): String =
    "BrightcoveContentPublishedElementContent(__typename=$typeName, brightcoveSection=$brightcoveSection, " +
      "imageSection=$imageSection, embedContentSection=$embedContentSection, quoteSection=$quoteSection, " +
      "richContentSection=$richContentSection)"
}
