/*
 * Element content whose quote section is non-null, narrowed from the nullable inherited type, so
 * holders of this class can read quoteSection without a check; the other four sections stay
 * nullable.
 */
package app.content.published

data class QuoteSectionElementContent(
  override val __typename: String,
  override val brightcoveSection: BrightcoveSection?,
  override val imageSection: ImageSection?,
  override val embedContentSection: EmbedContentSection?,
  override val quoteSection: QuoteSection,
  override val richContentSection: RichContentSection?,
) : PublishedElementContent {
  override fun toString(): String =
    "QuoteSectionPublishedElementContent(__typename=$__typename, brightcoveSection=$brightcoveSection, " +
      "imageSection=$imageSection, embedContentSection=$embedContentSection, quoteSection=$quoteSection, " +
      "richContentSection=$richContentSection)"
}
