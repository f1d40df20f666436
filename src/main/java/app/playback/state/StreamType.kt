package app.playback.state

/**
 * How a video is played: as TV (video) or as one of the audio sources.
 */
sealed interface StreamType {
    data object TV : StreamType

    sealed interface Audio : StreamType
}
