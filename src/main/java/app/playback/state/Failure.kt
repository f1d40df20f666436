package app.playback.state

import app.audio.content.ContentMetadata

/**
 * A player state that carries the stream's metadata, whether it plays ([SuccessState]) or failed
 * ([ErrorState]).
 */
sealed interface Failure : PlayerState {
    val mediaMetaData: ContentMetadata

    val metadata: ContentMetadata
        get() = mediaMetaData
}
