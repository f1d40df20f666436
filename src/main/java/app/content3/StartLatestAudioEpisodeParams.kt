/*
 * Value holder for a latest-episode start request. equals and hashCode use all three fields, so
 * two instances with the same fields match as keys. toString formats both ids through their
 * describe functions rather than printing them raw.
 */
package app.content3

import app.content4.BrightcoveMediaId
import app.content4.ContentId
import app.content4.ContentType

class StartLatestAudioEpisodeParams(
    val mediaId: String,
    val contentType: ContentType,
    val contentId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartLatestAudioEpisodeParams) return false

        if (mediaId != other.mediaId) return false
        if (contentType != other.contentType) return false
        return contentId == other.contentId
    }

    override fun hashCode(): Int {
        // Each step multiplies the running result by 31 and adds the next field's hash. The fields
        // are the same ones equals compares, so equal objects always get equal hashes.
        var result = mediaId.hashCode()
        result = 31 * result + contentType.hashCode()
        result = 31 * result + contentId.hashCode()
        return result
    }

    override fun toString(): String {
        return "StartLatestAudioEpisodeParams(mediaId=${BrightcoveMediaId.describe(mediaId)}, contentType=$contentType, contentId=${ContentId.describe(contentId)})"
    }


}
