/*
 * Fallback related-video-podcast entry pairing a type name with an optional video podcast headline
 * object, with equality over both.
 */
package app.content.published

class OtherRelatedPodcastVideo(
    val typeName: String,
    override val videoPodcast: VideoPodcastHeadline?,
) : RelatedPodcast {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OtherRelatedPodcastVideo) {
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
     * Only the podcast's headline enters the hash. When the podcast or its headline is null, the
     * result is typeName.hashCode() * 31.
     */
    override fun hashCode(): Int {
        var result = typeName.hashCode()
        result = 31 * result + (videoPodcast?.headline?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OtherRelatedPodcast1(__typename=$typeName, onVideoPodcastPublishedContent=$videoPodcast)"
    }
}
