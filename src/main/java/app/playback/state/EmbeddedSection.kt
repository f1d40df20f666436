/*
 * A content source for a Brightcove section, with its origin content's reference and path and its
 * display fields.
 */
package app.playback.state

import app.content4.BrightcoveSectionId
import app.content4.ContentReference
import app.content4.ImageSource
import app.content4.MediaUrl
import kotlin.time.Duration

data class EmbeddedSectionState(
  val brightcoveSectionId: BrightcoveSectionId,
  val originContentReference: ContentReference,
  val originRelativePathUrl: MediaUrl,
  val image: ImageSource,
  val overline: String?,
  val title: String,
  val totalDurationFromCms: Duration,
) : ContentSource {
  /**
   * Always returns title, so the two never differ.
   */
  val headline: String
    get() = title
}
