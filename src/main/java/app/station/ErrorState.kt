/*
 * Error screen state that keeps the failure reason and prints it as Error(reason=...).
 */
package app.station

import app.detail.ErrorReason

data class ErrorState(val reason: ErrorReason) : StationUiState {
    override fun toString(): String {
        return "Error(reason=$reason)"
    }
}
