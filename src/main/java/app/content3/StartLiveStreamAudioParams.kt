/*
 * Value holder for a live-stream start request. equals and hashCode both cover stationType and
 * mediaId. toString formats mediaId through describe instead of printing it raw.
 */
package app.content3

import app.content4.BrightcoveMediaId

import app.radio.model.StationType

class StartLiveStreamAudioParams(
    val stationType: StationType,
    val mediaId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartLiveStreamAudioParams) return false

        if (stationType != other.stationType) return false
        return mediaId == other.mediaId
    }

    override fun hashCode(): Int {
        var result = stationType.hashCode()
        result = 31 * result + mediaId.hashCode()
        return result
    }

    override fun toString(): String {
        return "StartLiveStreamAudioParams(stationType=$stationType, mediaId=${BrightcoveMediaId.describe(mediaId)})"
    }


}
