package playback.content

import app.result.ErrorReason

/**
 * Failed playback outcome, carrying the reason instead of throwing.
 */
data class Error(val reason: ErrorReason) : PlaybackResult
