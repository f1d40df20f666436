package app.episodes

import app.content.graphql.ContentItem
import app.content.graphql.ContentItemAlt

/**
 * The detail of a GetContentDetailByMediaId item: audio (AudioTeaserDetail), video
 * (VideoTeaserDetail) or any other type (OtherDetail), with the fragment its type spreads.
 */
interface DetailItem {
  val typename: String
  val audioContentDetailFragment: ContentItemAlt?
  val videoContentDetailFragment: ContentItem?
}
