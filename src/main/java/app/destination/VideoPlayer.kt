/*
 * Video player destination for a Brightcove media id and start position; the position defaults to
 * zero, so Java callers may pass only the id.
 */
package app.destination

import app.content4.BrightcoveMediaId
import kotlin.time.Duration

data class VideoPlayer @JvmOverloads constructor(
    val mediaId: String,
    val currentPosition: Duration = Duration.ZERO,
) : DetailDestination
{
    override fun toString(): String = "VideoPlayer(mediaId=${BrightcoveMediaId.describe(mediaId)}, currentPosition=$currentPosition)"
}
