package app.playback.state

import app.error.ErrorReason

/**
 * The metadata is untyped and may be null; errorReason says what went wrong.
 */
data class Error(
  override val mediaMetaData: Any?,
  val errorReason: ErrorReason,
) : Failure
