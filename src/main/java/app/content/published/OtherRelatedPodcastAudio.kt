/*
 * Fallback related-audio-podcast entry pairing a type name with an optional podcast headline
 * object, which is also exposed as onAudioPodcastPublishedContent.
 */
package app.content.published

class OtherRelatedPodcastAudio(
    val typeName: String,
    val audioPodcast: AudioPodcastHeadline?,
) : RelatedAudioPodcast {
    override val onAudioPodcastPublishedContent: AudioPodcastHeadline? get() = audioPodcast

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OtherRelatedPodcastAudio) {
            return false
        }
        if (typeName != other.typeName) {
            return false
        }
        if (audioPodcast != other.audioPodcast) {
            return false
        }
        return true
    }

    /**
     * Equals compares the whole audioPodcast, but the hash mixes in only its headline. So a null
     * podcast and a null headline both give typeName.hashCode() * 31.
     */
    override fun hashCode(): Int {
        var result = typeName.hashCode()
        result = 31 * result + (audioPodcast?.headline?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OtherRelatedPodcast(__typename=$typeName, onAudioPodcastPublishedContent=$audioPodcast)"
    }
}
