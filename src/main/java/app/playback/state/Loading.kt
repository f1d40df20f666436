package app.playback.state

/**
 * Holds only the stream type, with no video attached.
 */
data class Loading(val streamType: StreamType) : PlayerState
