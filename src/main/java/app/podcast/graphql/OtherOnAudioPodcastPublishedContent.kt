/*
 * Fallback audio podcast member with the same fields as the base detail page variant: the id,
 * header image and details fragment are required, while ad unit, categories, station, show name,
 * text and episode list are nullable.
 */
package app.podcast.graphql

import app.content.graphql3.CommonPodcastDetailsFields

data class OtherOnAudioPodcastPublishedContent(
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
