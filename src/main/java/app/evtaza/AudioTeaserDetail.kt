/*
 * Immutable holder for the five fields the audio page query selects on the audio teaser fragment:
 * an id, an optional name, URL and text, and a media id. Equality is by value over all five. The
 * hash combines them in declaration order with the usual 31 multiplier and uses 0 for null parts,
 * so equal objects hash alike.
 */
package app.evtaza

class AudioTeaserDetail(
    val contentId: String,
    val contentName: String?,
    val contentUrl: String?,
    val text: String?,
    val mediaId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioTeaserDetail) return false

        if (contentId != other.contentId) return false
        if (contentName != other.contentName) return false
        if (contentUrl != other.contentUrl) return false
        if (text != other.text) return false
        if (mediaId != other.mediaId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = contentId.hashCode()
        result = 31 * result + (contentName?.hashCode() ?: 0)
        result = 31 * result + (contentUrl?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + mediaId.hashCode()
        return result
    }

    override fun toString(): String {
        return "OnAudioTeaserDetailPublishedContent(_id=$contentId, _name=$contentName, _url=$contentUrl, text=$text, mediaId=$mediaId)"
    }
}
