/*
 * Holds a single Brightcove media id as metadata for the video player.
 */
package app.player2

import app.content4.BrightcoveMediaId

data class VideoPlayerMetaData(
    val brightcoveId: BrightcoveMediaId,
)
