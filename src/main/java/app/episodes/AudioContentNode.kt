package app.episodes

import app.content.graphql.ContentItemAlt

/**
 * The byId node of GetAudioContentDetails: the AudioContentDetailFragment when the node is an
 * AudioTeaserDetailPublishedContent (AudioTeaserDetailById), else null (AudioOtherById).
 */
interface AudioContentNode {
  val audioContentDetailFragment: ContentItemAlt?
}
