/*
 * Pairs the response typename with the common podcast episodes fragment.
 */
package app.podcast.graphql

import app.content.graphql3.CommonPodcastEpisodes

data class AudioPodcastEpisodeList(
    val __typename: String,
    val commonPodcastEpisodes: CommonPodcastEpisodes,
)
