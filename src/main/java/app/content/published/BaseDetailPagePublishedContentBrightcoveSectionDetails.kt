/*
 * Supplies the media id, optional duration and base detail-page content required by
 * BrightcoveSectionDetails, together with its own _id and type name.
 */
package app.content.published

data class BaseDetailPagePublishedContentBrightcoveSectionDetails(
  override val typeName: String,
  val id: String,
  override val mediaId: String,
  override val duration: String?,
  override val onBaseDetailPagePublishedContent: BaseDetailPagePublishedContent
) : BrightcoveSectionDetails {
  /**
   * The text uses the response key names (__typename, _id) rather than the Kotlin property names.
   */
  override fun toString(): String =
    "BaseDetailPagePublishedContentBrightcoveSectionDetails(__typename=$typeName, _id=$id, mediaId=$mediaId, " +
      "duration=$duration, onBaseDetailPagePublishedContent=$onBaseDetailPagePublishedContent)"
}
