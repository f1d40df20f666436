/*
 * Element content in which all five sections are nullable, unlike the image, quote and
 * rich-content variants that each make one section non-null; readers must null-check every section
 * and may use __typename to decide.
 */
package app.content.published

data class OtherElementContent(
  override val __typename: String,
  override val brightcoveSection: BrightcoveSection?,
  override val imageSection: ImageSection?,
  override val embedContentSection: EmbedContentSection?,
  override val quoteSection: QuoteSection?,
  override val richContentSection: RichContentSection?,
) : PublishedElementContent {
  override fun toString(): String =
    "OtherContent(__typename=$__typename, brightcoveSection=$brightcoveSection, imageSection=$imageSection, " +
      "embedContentSection=$embedContentSection, quoteSection=$quoteSection, " +
      "richContentSection=$richContentSection)"
}
