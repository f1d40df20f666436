package app.episodes

import app.content.graphql.EpisodeBySeasonFragment

/**
 * The node of a season's (or specials') episode edge: a VideoTeaserDetailPublishedContent with its
 * EpisodeBySeasonFragment (VideoTeaserDetailNode), or another type with none (OtherNode).
 */
interface ItemNodeRef {
  val episodeBySeasonFragment: EpisodeBySeasonFragment?
}

/** The edge node as Edge names it. */
typealias Node = ItemNodeRef

/** The edge node as Edge1 (specials) names it. */
typealias ItemNode = ItemNodeRef

/** An episode edge's node of a type other than VideoTeaserDetailPublishedContent. */
data class OtherNode(
  val __typename: String,
  override val episodeBySeasonFragment: EpisodeBySeasonFragment?,
) : ItemNodeRef
