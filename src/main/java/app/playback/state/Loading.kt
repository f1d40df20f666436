/*
 * A player state carrying only the stream type being loaded.
 */
package app.playback.state

data class LoadingState(val streamType: StreamType) : PlayerState
