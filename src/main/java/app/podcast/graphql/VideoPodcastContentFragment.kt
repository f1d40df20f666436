/*
 * Slim podcast content with its id, stored as contentId but printed as _id, plus an optional
 * episode list.
 */
package app.podcast.graphql

data class VideoPodcastContentFragment(
    val contentId: String,
    val videoPodcastEpisodeList: VideoPodcastEpisodeListAlt?,
) {
    override fun toString(): String =
        "OnVideoPodcastPublishedContent(_id=${contentId}, videoPodcastEpisodeList=${videoPodcastEpisodeList})"
}
