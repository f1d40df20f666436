/*
 * The error variant of ContentStateBase: it carries only the reason and prints as
 * Error(reason=...).
 */
package app.content3

import app.content.ErrorReason

data class ErrorState(
    val reason: ErrorReason,
) : ContentStateBase {
    override fun toString(): String = "Error(reason=" + reason + ")"
}
