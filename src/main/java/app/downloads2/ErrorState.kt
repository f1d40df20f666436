/*
 * Bookmark state for a failed load, carrying a non-null error reason.
 */
package app.downloads2

import app.errors.ErrorReason

data class ErrorState(
    val reason: ErrorReason
) : BookmarksState {

    override fun toString(): String = "Error(reason=$reason)"
}
