/*
 * Pairs the episode connection's __typename with its CommonPodcastEpisodes fragment.
 */
package app.podcast.graphql

import app.content.graphql3.CommonPodcastEpisodes

data class VideoPodcastEpisodeList(
    val __typename: String,
    val commonPodcastEpisodes: CommonPodcastEpisodes,
)
