package app.search2

import app.reason.ErrorReason

/**
 * Predictive search state for a failed request.
 */
data class PredictiveSearchError(
    val error: ErrorReason?,
) : NetworkPayload {
    /**
     * The string says "Error" instead of the class name. The reason can be null.
     */
    override fun toString(): String = "Error(error=$error)"
}
