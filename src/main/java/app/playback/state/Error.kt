package app.playback.state

import app.audio.content.ContentMetadata
import app.error.ErrorReason

/**
 * The metadata of the stream that failed; errorReason says what went wrong.
 */
data class ErrorState(
  override val mediaMetaData: ContentMetadata,
  val errorReason: ErrorReason,
) : Failure
