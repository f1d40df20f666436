/*
 * A PublishedContentDetail variant whose brightcoveSectionDetails must be present, unlike
 * OtherDetail, where it may be null.
 */
package app.content.published

data class BaseMediaDetailPagePublishedContentDetail(
  val typeName: String,
  override val brightcoveSectionDetails: BrightcoveSectionDetails
) : PublishedContentDetail {
  override fun toString(): String =
    "BaseMediaDetailPagePublishedContentDetail(__typename=$typeName, brightcoveSectionDetails=$brightcoveSectionDetails)"
}
