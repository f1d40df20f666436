/*
 * Holds the loaded downloads screen state: the chosen media filter, the two bookmark states and
 * the downloads list, with one flag derived from the bookmark states.
 */
package app.downloads2

import androidx.datastore.preferences.protobuf.n0_2
import app.content4.MediaTypeFilter

data class DownloadsState(
    val selectedFilter: MediaTypeFilter,
    val showBookmarksState: BookmarksState,
    val episodeBookmarksState: BookmarksState,
    val downloads: List<*>
) : DownloadsUiState {
    /**
     * True when n0_2.I holds for either bookmark state; it is computed once, at construction.
     */
    val hasBookmarks: Boolean = n0_2.I(showBookmarksState) ||
            n0_2.I(episodeBookmarksState)

    // Printed under the short state name.
    override fun toString(): String =
        "Data(selectedFilter=$selectedFilter, showBookmarksState=$showBookmarksState, " +
            "episodeBookmarksState=$episodeBookmarksState, downloads=$downloads)"
}
