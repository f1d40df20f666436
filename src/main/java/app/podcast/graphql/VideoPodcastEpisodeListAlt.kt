/*
 * Same shape as VideoPodcastEpisodeList, used by VideoPodcastContentFragment. Its toString prints
 * the VideoPodcastEpisodeList label, so both print under the same name.
 */
package app.podcast.graphql

import app.content.graphql3.CommonPodcastEpisodes

data class VideoPodcastEpisodeListAlt(
    val __typename: String,
    val commonPodcastEpisodes: CommonPodcastEpisodes,
) {
    override fun toString(): String =
        "VideoPodcastEpisodeList(__typename=${__typename}, commonPodcastEpisodes=${commonPodcastEpisodes})"
}
