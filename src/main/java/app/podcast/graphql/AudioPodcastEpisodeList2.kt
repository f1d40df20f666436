/*
 * Episode connection of an audio podcast, holding the shared CommonPodcastEpisodes fragment;
 * toString drops the 2.
 */
package app.podcast.graphql

import app.content.graphql3.CommonPodcastEpisodes

data class AudioPodcastEpisodeList2(
    val __typename: String,
    val commonPodcastEpisodes: CommonPodcastEpisodes,
) {
    override fun toString(): String =
        "AudioPodcastEpisodeList(__typename=$__typename, commonPodcastEpisodes=$commonPodcastEpisodes)"
}
