/*
 * byId result for an audio podcast, with podcast fields always non-null; toString drops the 2.
 */
package app.podcast.graphql

data class AudioPodcastPublishedContentById2(
    val __typename: String,
    override val onAudioPodcastPublishedContent: OnAudioPodcastPublishedContent,
) : ContentById2 {
    override fun toString(): String =
        "AudioPodcastPublishedContentById(__typename=$__typename, onAudioPodcastPublishedContent=$onAudioPodcastPublishedContent)"
}
