package app.playback.state

import app.audio.content.ContentMetadata

/**
 * Holds only the metadata of the stream that plays.
 */
data class SuccessState(override val mediaMetaData: ContentMetadata) : Failure
