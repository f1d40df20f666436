/*
 * Marks the content screen as failed and carries the reason.
 */
package app.navigation3

import app.result.ErrorReason

internal data class Error(val reason: ErrorReason) : ContentUiState
