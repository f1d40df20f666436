/*
 * Holds the fields the details query selects on VideoPodcastPublishedContent, with the
 * CommonPodcastDetailsFields fragment kept as a separate nested object.
 */
package app.podcast.graphql

import app.content.graphql3.CommonPodcastDetailsFields

data class OtherVideoPodcastContent(
    val __typename: String,
    override val adUnitId: String?,
    override val _id: String,
    override val categories: List<Any?>?,
    override val station: String?,
    override val showName: String?,
    override val headerImage: HeaderImage,
    override val text: String?,
    override val videoPodcastEpisodeList: VideoPodcastEpisodeList?,
    override val commonPodcastDetailsFields: CommonPodcastDetailsFields,
) : VideoPodcastContentUnion {
    override fun toString(): String =
        "OtherOnVideoPodcastPublishedContent(__typename=${__typename}, adUnitId=${adUnitId}, _id=${_id}" +
                ", categories=${categories}, station=${station}, showName=${showName}, headerImage=${headerImage}, text=${text}" +
                ", videoPodcastEpisodeList=${videoPodcastEpisodeList}, commonPodcastDetailsFields=${commonPodcastDetailsFields})"
}
