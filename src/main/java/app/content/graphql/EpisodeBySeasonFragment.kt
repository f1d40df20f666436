/*
 * Holds an episode's GraphQL type name together with its video teaser detail fields.
 */
package app.content.graphql

import com.apollographql.apollo3.api.Fragment
data class EpisodeBySeasonFragment(
    val __typename: String,
    val onVideoTeaserDetailPublishedContent: OnVideoTeaserDetailPublishedContent
) : Fragment.Data
