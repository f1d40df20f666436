/*
 * Detail state that carries only an ErrorReason; it prints as Error(reason=...).
 */
package app.sync

import app.result.ErrorReason

data class ErrorState(
    val reason: ErrorReason
) : DetailState {

    override fun toString(): String = "Error(reason=$reason)"
}
