/*
 * Failure outcome of playback, holding only the reason it failed.
 */
package playback.content

import error.ErrorReason

data class Error(val reason: ErrorReason) : PlaybackResult
