package app.playback.state

/**
 * A request sent to the player.
 */
sealed interface PlaybackRequest
