package app.dalroza

import app.result.ErrorReason

/**
 * Screen state that holds only the reason a load failed.
 */
internal data class ErrorState(val reason: ErrorReason) : ChipStyle {
    // Reported under the name "Error".
    override fun toString(): String = "Error(reason=$reason)"
}
