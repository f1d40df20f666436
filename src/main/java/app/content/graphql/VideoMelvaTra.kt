package app.content.graphql

import graphql.FragmentData

/**
 * episodeList is null when the response carries none.
 */
data class VideoMelvaTra(
    val episodeList: EpisodeList?
) : FragmentData
