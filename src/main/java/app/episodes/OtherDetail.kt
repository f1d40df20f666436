/*
 * A DetailItem in which both the audio and the video fragment may be null, unlike the two teaser
 * variants.
 */
package app.episodes

import app.content.graphql.ContentItem
import app.content.graphql.ContentItemAlt

data class OtherDetail(
  override val typename: String,
  override val audioContentDetailFragment: ContentItemAlt?,
  override val videoContentDetailFragment: ContentItem?
) : DetailItem {
  override fun toString(): String =
    "OtherDetail(__typename=$typename, audioContentDetailFragment=$audioContentDetailFragment, videoContentDetailFragment=$videoContentDetailFragment)"
}
