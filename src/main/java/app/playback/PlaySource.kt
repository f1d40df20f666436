package app.playback

import app.content4.BrightcoveMediaId

/**
 * The media a playback request or its failure is about.
 */
data class PlaySource(val mediaId: BrightcoveMediaId)
