package app.podcast.graphql

/** `byId` result whose content is an audio podcast. */
data class AudioPodcastPublishedContentById(
    val __typename: String,
    override val onAudioPodcastPublishedContent: AudioPodcastContentUnion,
) : PublishedContentUnion
