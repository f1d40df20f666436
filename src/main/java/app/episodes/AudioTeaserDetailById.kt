/*
 * An AudioContentNode whose audio detail fragment is required, so code that reads
 * audioContentDetailFragment from this class needs no null check.
 */
package app.episodes

import app.content.graphql.ContentItemAlt

class AudioTeaserDetailById(
  val __typename: String,
  override val audioContentDetailFragment: ContentItemAlt,
) : AudioContentNode {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AudioTeaserDetailById) return false
    if (__typename != other.__typename) return false
    if (audioContentDetailFragment != other.audioContentDetailFragment) return false

    return true
  }

  /**
   * Hash is 31 × __typename.hashCode() + fragment hash; both are non-null, so no null branch is
   * needed.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + audioContentDetailFragment.hashCode()
    return result
  }

  /**
   * The printed label is AudioTeaserDetailPublishedContentById rather than the class name.
   */
  override fun toString(): String =
      "AudioTeaserDetailPublishedContentById(__typename=$__typename, audioContentDetailFragment=$audioContentDetailFragment)"
}
