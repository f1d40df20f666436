/*
 * Holds a station type and a media id, with equality, hashing and text written by hand to behave
 * like a data class: two instances are equal exactly when both fields are equal.
 */
package explore.state

import app.content4.BrightcoveMediaId
import app.radio.model.StationType

class StartLiveStreamAudioParams(
    val stationType: StationType,
    val mediaId: BrightcoveMediaId
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartLiveStreamAudioParams) return false
        if (stationType != other.stationType) return false
        if (mediaId != other.mediaId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = stationType.hashCode()
        // The 31-multiplier combine keeps hashCode consistent with equals, so equal pairs always
        // hash alike.
        result = 31 * result + mediaId.hashCode()
        return result
    }

    override fun toString(): String {
        return "StartLiveStreamAudioParams(stationType=$stationType, mediaId=$mediaId)"
    }
}
