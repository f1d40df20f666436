/*
 * Holds arguments for a live video: the media id, returned as the title, and an optional playback
 * token, compared by value over both fields.
 */
package app.ui3

import app.content4.BrightcoveMediaId
import app.content4.PlaybackToken

class LiveVideoArgs(
    val videoId: BrightcoveMediaId,
    val playbackToken: PlaybackToken?,
) : TitleProvider {
    override fun getTitle(): BrightcoveMediaId {
        return videoId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveVideoArgs) return false
        if (videoId != other.videoId) return false
        // Two null tokens count as equal; a null token against a non-null one does not.
        if (playbackToken == null) {
            if (other.playbackToken != null) return false
        } else if (other.playbackToken == null || playbackToken != other.playbackToken) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: an id hash of 2 with no token gives 2 * 31 + 0 = 62.
        return videoId.hashCode().times(31) + (if (playbackToken == null) 0 else playbackToken.hashCode())
    }

    override fun toString(): String {
        return "LiveVideoPlayer(videoId=$videoId, playbackToken=${if (playbackToken == null) "null" else playbackToken.toString()})"
    }
}
