package app.content.graphql

import graphql.FragmentData

/**
 * Type name plus the video teaser content, both non-null.
 */
data class EpisodeBySeasonFragment(
    val __typename: String,
    val onVideoTeaserDetailPublishedContent: OnVideoTeaserDetailPublishedContent
) : FragmentData
