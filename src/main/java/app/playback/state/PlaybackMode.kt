package app.playback.state

/**
 * Which of the player manager's states a session follows: the main player or the SSAI one.
 */
sealed interface PlaybackMode

data object PrimaryMode : PlaybackMode

data object SecondaryMode : PlaybackMode
