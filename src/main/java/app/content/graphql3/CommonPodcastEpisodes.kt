/*
 * Holds one page of episode edges, an optional total count and paging info.
 */
package app.content.graphql3

import com.apollographql.apollo3.api.Fragment
data class CommonPodcastEpisodes(
	val edges: List<Edge>?,
	val totalCount: Int?,
	val pageInfo: PageInfo
) : Fragment.Data
