/*
 * A fallback PublishedContentDetail variant in which brightcoveSectionDetails may be null.
 */
package app.content.published

data class OtherDetail(
  val typeName: String,
  override val brightcoveSectionDetails: BrightcoveSectionDetails?
) : PublishedContentDetail {
  override fun toString(): String =
    "OtherDetail(__typename=$typeName, brightcoveSectionDetails=$brightcoveSectionDetails)"
}
