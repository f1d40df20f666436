package app.episodes

import app.content.graphql.ContentItem

/**
 * The byId node of GetVideoContentDetails: its __typename, and the VideoContentDetailFragment when
 * the node is a VideoTeaserDetailPublishedContent (VideoTeaserDetailById) or null (OtherById).
 */
interface ByIdNodeData {
  val videoContentDetailFragment: ContentItem?
}
