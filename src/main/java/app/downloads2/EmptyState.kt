/*
 * Bookmark state for an empty result, with a refresh flag and an optional error.
 */
package app.downloads2

import app.errors.ErrorReason

data class EmptyState(
    val isRefreshing: Boolean,
    val error: ErrorReason?
) : BookmarksState {

    override fun toString(): String = "Empty(isRefreshing=$isRefreshing, error=$error)"
}
