/*
 * Detail destination for a live video player, carrying a media ID and a nullable playback token;
 * toString routes both through describe helpers and prints a null token as null.
 */
package app.destination

import app.content4.BrightcoveMediaId
import app.content4.PlaybackToken

internal data class LiveVideoPlayer(
    val mediaId: String,
    val playbackToken: String?,
) : DetailDestination {
    override fun toString(): String {
        return "LiveVideoPlayer(" +
            "mediaId=" + BrightcoveMediaId.describe(mediaId) +
            ", playbackToken=" + (if (playbackToken == null) "null" else PlaybackToken.describe(playbackToken)) +
            ")"
    }
}
