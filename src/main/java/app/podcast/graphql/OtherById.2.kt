/*
 * byId variant whose podcast fields may be null, unlike AudioPodcastPublishedContentById2.
 */
package app.podcast.graphql

data class OtherById(
    val __typename: String,
    override val onAudioPodcastPublishedContent: OnAudioPodcastPublishedContent?,
) : ContentById2
