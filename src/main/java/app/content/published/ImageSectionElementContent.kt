/*
 * Element content whose image section is always present: it narrows the inherited nullable
 * imageSection to non-null, so holders of this class read it without a check, while the other four
 * sections stay nullable.
 */
package app.content.published

data class ImageSectionElementContent(
  override val __typename: String,
  override val brightcoveSection: BrightcoveSection?,
  override val imageSection: ImageSection,
  override val embedContentSection: EmbedContentSection?,
  override val quoteSection: QuoteSection?,
  override val richContentSection: RichContentSection?,
) : PublishedElementContent {
  override fun toString(): String =
    "ImageSectionPublishedElementContent(__typename=$__typename, brightcoveSection=$brightcoveSection, " +
      "imageSection=$imageSection, embedContentSection=$embedContentSection, quoteSection=$quoteSection, " +
      "richContentSection=$richContentSection)"
}
