/*
 * A DetailItem whose video fragment is required and whose audio fragment may be null.
 */
package app.episodes

import app.content.graphql.ContentItem
import app.content.graphql.ContentItemAlt

data class VideoTeaserDetail(
  override val typename: String,
  override val audioContentDetailFragment: ContentItemAlt?,
  override val videoContentDetailFragment: ContentItem
) : DetailItem {
  /**
   * Logs show a label other than the class name.
   */
  override fun toString(): String =
    "VideoTeaserDetailPublishedContentDetail(__typename=$typename, audioContentDetailFragment=$audioContentDetailFragment, videoContentDetailFragment=$videoContentDetailFragment)"
}
