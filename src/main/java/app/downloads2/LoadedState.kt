/*
 * Bookmark state holding loaded data of any type, plus a refresh flag and an optional error.
 */
package app.downloads2

import app.errors.ErrorReason

data class LoadedState<DATA>(
    val isRefreshing: Boolean,
    val data: DATA,
    val error: ErrorReason?
) : BookmarksState {

    override fun toString(): String = "Data(isRefreshing=$isRefreshing, data=$data, error=$error)"
}
