/*
 * Video counterpart of AudioOtherById: a ByIdNodeData that carries __typename and a content
 * fragment that may be null, unlike VideoTeaserDetailById.
 */
package app.episodes

import app.content.graphql.ContentItem

class OtherById(
  val __typename: String,
  override val videoContentDetailFragment: ContentItem?,
) : ByIdNodeData {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OtherById) return false
    if (__typename != other.__typename) return false
    if (videoContentDetailFragment != other.videoContentDetailFragment) return false

    return true
  }

  /**
   * A null fragment adds 0, which leaves 31 × __typename.hashCode().
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (videoContentDetailFragment?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "OtherById(__typename=$__typename, videoContentDetailFragment=$videoContentDetailFragment)"
}
