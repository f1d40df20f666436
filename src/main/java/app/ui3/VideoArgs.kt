/*
 * Holds the media id, returned as the title, and the start position for a non-live video, with
 * equality and hashing over both fields.
 */
package app.ui3

import app.content4.BrightcoveMediaId
import kotlin.time.Duration

class VideoArgs(
    val videoId: BrightcoveMediaId,
    val position: Duration,
) : TitleProvider {
    override fun getTitle(): BrightcoveMediaId {
        return videoId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoArgs) return false
        if (videoId != other.videoId) return false
        if (position != other.position) return false
        return true
    }

    /**
     * Example: an id hash of 2 and a position hash of 5 give 31 * 2 + 5 = 67.
     */
    override fun hashCode(): Int {
        var result = videoId.hashCode()
        result = 31 * result + position.hashCode()
        return result
    }

    override fun toString(): String {
        return "VideoPlayer(videoId=$videoId, currentPosition=$position)"
    }
}
