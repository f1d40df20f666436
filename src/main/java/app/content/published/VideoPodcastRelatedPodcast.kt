/*
 * Video variant of a related podcast whose headline object is required, with equality over the
 * type name and the podcast.
 */
package app.content.published

class VideoPodcastRelatedPodcast(
    val typeName: String,
    override val videoPodcast: VideoPodcastHeadline
) : RelatedPodcast {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VideoPodcastRelatedPodcast) {
            return false
        }
        if (typeName != other.typeName) {
            return false
        }
        if (videoPodcast != other.videoPodcast) {
            return false
        }
        return true
    }

    /**
     * The hash uses only the podcast's headline. For a typeName hash h and a headline hash k, it
     * is 31 * h + k.
     */
    override fun hashCode(): Int {
        var result = typeName.hashCode()
        result = 31 * result + videoPodcast.headline.hashCode()
        return result
    }

    override fun toString(): String {
        return "VideoPodcastPublishedContentRelatedPodcast(__typename=$typeName, onVideoPodcastPublishedContent=$videoPodcast)"
    }
}
