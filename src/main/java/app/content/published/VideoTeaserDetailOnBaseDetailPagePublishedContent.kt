/*
 * Detail-page content for the video-teaser case. It has the same six properties as the fallback
 * variant, except that videoTeaser is required rather than optional, and value equality is written
 * out by hand.
 */
package app.content.published

class VideoTeaserDetailOnBaseDetailPagePublishedContent(
    val typeName: String,
    override val badges: List<Any?>?,
    override val headline: String,
    override val headerImage: ContentHeaderImage,
    override val audioTeaser: AudioTeaserRelatedPodcast?,
    override val videoTeaser: VideoTeaserRelatedPodcast,
) : BaseDetailPagePublishedContent {
    /**
     * Equal only to another instance of this class whose six properties all match, returning false
     * at the first difference in declaration order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VideoTeaserDetailOnBaseDetailPagePublishedContent) {
            return false
        }
        if (typeName != other.typeName) {
            return false
        }
        if (badges != other.badges) {
            return false
        }
        if (headline != other.headline) {
            return false
        }
        if (headerImage != other.headerImage) {
            return false
        }
        if (audioTeaser != other.audioTeaser) {
            return false
        }
        if (videoTeaser != other.videoTeaser) {
            return false
        }
        return true
    }

    /**
     * Badges and audioTeaser add 0 when null, while headline, headerImage and videoTeaser are
     * non-null and always hash directly. Each step multiplies the running value by 31.
     */
    override fun hashCode(): Int {
        var result = typeName.hashCode()
        result = 31 * result + (badges?.hashCode() ?: 0)
        result = 31 * result + headline.hashCode()
        result = 31 * result + headerImage.hashCode()
        result = 31 * result + (audioTeaser?.hashCode() ?: 0)
        result = 31 * result + videoTeaser.hashCode()
        return result
    }

    /**
     * The text labels fields with schema-style names such as __typename and
     * onVideoTeaserDetailPublishedContent rather than the property names.
     */
    override fun toString(): String {
        return "VideoTeaserDetailPublishedContentOnBaseDetailPagePublishedContent" +
            "(__typename=$typeName, badges=$badges, headline=$headline, " +
            "headerImage=$headerImage, onAudioTeaserDetailPublishedContent=$audioTeaser, " +
            "onVideoTeaserDetailPublishedContent=$videoTeaser)"
    }
}
