/*
 * Audio podcast fields from byId: content id and optional episode list.
 */
package app.podcast.graphql

data class OnAudioPodcastPublishedContent(
    val _id: String,
    val audioPodcastEpisodeList: AudioPodcastEpisodeList2?,
)
