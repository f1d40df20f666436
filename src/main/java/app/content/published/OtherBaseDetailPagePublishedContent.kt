/*
 * Holds the fallback variant of a detail page's published content: a type name, headline, badges,
 * header image and optional audio and video teasers. Value equality is written out by hand.
 */
package app.content.published

class OtherBaseDetailPagePublishedContent(
    val typeName: String,
    override val badges: List<Any?>?,
    override val headline: String,
    override val headerImage: ContentHeaderImage,
    override val audioTeaser: AudioTeaserRelatedPodcast?,
    override val videoTeaser: VideoTeaserRelatedPodcast?,
) : BaseDetailPagePublishedContent {
    /**
     * Two instances are equal only when both are this exact class and all six properties match.
     * The checks run in declaration order and return false at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OtherBaseDetailPagePublishedContent) {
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
     * Folds the same six properties as equals, multiplying the running value by 31 at each step,
     * and a null adds 0. For typeName "A" (hash 65) and null badges, the value is 65 * 31 + 0 =
     * 2015 before headline is mixed in.
     */
    override fun hashCode(): Int {
        var result = typeName.hashCode()
        result = 31 * result + (badges?.hashCode() ?: 0)
        result = 31 * result + headline.hashCode()
        result = 31 * result + headerImage.hashCode()
        result = 31 * result + (audioTeaser?.hashCode() ?: 0)
        result = 31 * result + (videoTeaser?.hashCode() ?: 0)
        return result
    }

    /**
     * The text labels fields with schema-style names such as __typename and
     * onVideoTeaserDetailPublishedContent rather than the property names.
     */
    override fun toString(): String {
        return "OtherOnBaseDetailPagePublishedContent" +
            "(__typename=$typeName, badges=$badges, " +
            "headline=$headline, headerImage=$headerImage, " +
            "onAudioTeaserDetailPublishedContent=$audioTeaser, " +
            "onVideoTeaserDetailPublishedContent=$videoTeaser)"
    }
}
