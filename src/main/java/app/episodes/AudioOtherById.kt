/*
 * An AudioContentNode that pairs the reported __typename with a detail fragment that may be null,
 * unlike AudioTeaserDetailById, whose fragment is always set.
 */
package app.episodes

import app.content.graphql.ContentItemAlt

class AudioOtherById(
  val __typename: String,
  override val audioContentDetailFragment: ContentItemAlt?,
) : AudioContentNode {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AudioOtherById) return false
    if (__typename != other.__typename) return false
    if (audioContentDetailFragment != other.audioContentDetailFragment) return false

    return true
  }

  /**
   * Combines the type name hash and the fragment hash with factor 31; a null fragment adds 0, so
   * the result is then just 31 × __typename.hashCode().
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (audioContentDetailFragment?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "OtherById(__typename=$__typename, audioContentDetailFragment=$audioContentDetailFragment)"
}
