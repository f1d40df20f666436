/*
 * Holds one video podcast's detail page as a VideoPodcastContentUnion, joining its own fields with
 * the shared CommonPodcastDetailsFields fragment. The header image and content id are required,
 * while most of the other single fields are nullable.
 */
package app.podcast.graphql

import app.content.graphql3.CommonPodcastDetailsFields

data class PodcastDetailsFields(
    val __typename: String,
    override val adUnitId: String?,
    override val contentId: String,
    override val categories: List<String>?,
    override val station: String?,
    override val showName: String?,
    override val headerImage: HeaderImage,
    override val text: String?,
    override val videoPodcastEpisodeList: VideoPodcastEpisodeList?,
    override val commonPodcastDetailsFields: CommonPodcastDetailsFields,
) : VideoPodcastContentUnion {
    /**
     * Prints contentId under its GraphQL name _id and uses a type name other than
     * PodcastDetailsFields.
     */
    override fun toString(): String =
        "BaseDetailPagePublishedContentOnVideoPodcastPublishedContent(__typename=$__typename, adUnitId=$adUnitId" +
            ", _id=$contentId, categories=$categories, station=$station, showName=$showName, headerImage=$headerImage" +
            ", text=$text, videoPodcastEpisodeList=$videoPodcastEpisodeList, commonPodcastDetailsFields=$commonPodcastDetailsFields)"
}
