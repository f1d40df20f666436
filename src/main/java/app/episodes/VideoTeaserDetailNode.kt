/*
 * An ItemNodeRef that pairs __typename with a required EpisodeBySeasonFragment, the fragment that
 * each edge node of the season query selects.
 */
package app.episodes

import app.content.graphql.EpisodeBySeasonFragment

class VideoTeaserDetailNode(
  val __typename: String,
  override val episodeBySeasonFragment: EpisodeBySeasonFragment,
) : ItemNodeRef {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VideoTeaserDetailNode) return false
    if (__typename != other.__typename) return false
    if (episodeBySeasonFragment != other.episodeBySeasonFragment) return false

    return true
  }

  /**
   * Hash is 31 × __typename.hashCode() plus the fragment hash; two nodes are equal only when both
   * parts match.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + episodeBySeasonFragment.hashCode()
    return result
  }

  override fun toString(): String =
      "VideoTeaserDetailPublishedContentNode(__typename=$__typename, episodeBySeasonFragment=$episodeBySeasonFragment)"
}
