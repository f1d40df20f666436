/*
 * A ByIdNodeData whose video detail fragment is required, the non-null counterpart of OtherById,
 * so code that reads videoContentDetailFragment here needs no null check.
 */
package app.episodes

import app.content.graphql.ContentItem

class VideoTeaserDetailById(
  val __typename: String,
  override val videoContentDetailFragment: ContentItem,
) : ByIdNodeData {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VideoTeaserDetailById) return false
    if (__typename != other.__typename) return false
    if (videoContentDetailFragment != other.videoContentDetailFragment) return false

    return true
  }

  /**
   * Hash is 31 × __typename.hashCode() + fragment hash, with no null branch since both parts are
   * required.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + videoContentDetailFragment.hashCode()
    return result
  }

  override fun toString(): String =
      "VideoTeaserDetailPublishedContentById(__typename=$__typename, videoContentDetailFragment=$videoContentDetailFragment)"
}
