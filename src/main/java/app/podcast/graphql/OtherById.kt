/*
 * Fallback byId member for other typenames; its audio podcast part may be null.
 */
package app.podcast.graphql

data class OtherContentById2(
    val __typename: String,
    override val onAudioPodcastPublishedContent: AudioPodcastContentUnion?,
) : PublishedContentUnion
