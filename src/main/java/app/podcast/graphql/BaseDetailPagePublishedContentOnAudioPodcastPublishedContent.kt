package app.podcast.graphql

import app.content.graphql3.CommonPodcastDetailsFields

/** Audio podcast fields selected on the base detail page content. */
data class BaseDetailPagePublishedContentOnAudioPodcastPublishedContent(
    val __typename: String,
    override val adUnitId: String?,
    override val _id: String,
    override val categories: List<String?>?,
    override val station: String?,
    override val showName: String?,
    override val headerImage: HeaderImage,
    override val text: String?,
    override val audioPodcastEpisodeList: AudioPodcastEpisodeList?,
    override val commonPodcastDetailsFields: CommonPodcastDetailsFields,
) : AudioPodcastContentUnion
