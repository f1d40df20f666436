package app.podcast.graphql

/**
 * The byId result of the episodes query: the podcast's fragment when the content is an audio
 * podcast.
 */
interface ContentById2 {
    val onAudioPodcastPublishedContent: OnAudioPodcastPublishedContent?
}
