/*
 * PlayerState variant that carries only the ErrorReason of a failure.
 */
package player.content

import errors.ErrorReason

data class Error(
    val reason: ErrorReason,
) : PlayerState
