/*
 * Tag implementation for the hero slot's latest podcast episode: a required type name plus audio
 * teaser fields that may be null. Equality checks both, the hash folds the detail in as 0 when
 * null, and toString prints the detail under the label onAudioTeaserDetailPublishedContent.
 */
package app.evtaza

class OtherHeroPodcastLatestEpisode(
    val typename: String,
    val audioTeaserDetail: AudioTeaserDetail?
) : Tag {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OtherHeroPodcastLatestEpisode) return false

        if (typename != other.typename) return false
        if (audioTeaserDetail != other.audioTeaserDetail) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + (audioTeaserDetail?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OtherHeroPodcastLatestEpisode(__typename=$typename, onAudioTeaserDetailPublishedContent=$audioTeaserDetail)"
    }
}
