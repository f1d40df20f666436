package app.playback.state

/**
 * Holds only the metadata, which is untyped and may be null.
 */
data class Success(override val mediaMetaData: Any?) : Failure
