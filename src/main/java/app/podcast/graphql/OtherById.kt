package app.podcast.graphql

/**
 * Fallback for other byId results, where onAudioPodcastPublishedContent may be null, unlike
 * AudioPodcastPublishedContentById.
 */
data class OtherById(
    val __typename: String,
    override val onAudioPodcastPublishedContent: OnAudioPodcastPublishedContent?,
) : ContentById
