/*
 * A DetailItem whose audio fragment is required and whose video fragment may be null.
 */
package app.episodes

import app.content.graphql.ContentItem
import app.content.graphql.ContentItemAlt

data class AudioTeaserDetail(
  override val typename: String,
  override val audioContentDetailFragment: ContentItemAlt,
  override val videoContentDetailFragment: ContentItem?
) : DetailItem {
  /**
   * Logs show a label other than the class name.
   */
  override fun toString(): String =
    "AudioTeaserDetailPublishedContentDetail(__typename=$typename, audioContentDetailFragment=$audioContentDetailFragment, videoContentDetailFragment=$videoContentDetailFragment)"
}
