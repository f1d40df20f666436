/*
 * Builds the downloads screen from several flows. selectedFilterFlow starts at ALL and feeds
 * downloadsFlow through H with a MediaFlowContinuation. The two bookmark flows are created by
 * viewModelState from DeferredAction objects of kinds 1 and 2. uiState comes from
 * bookmarkRepository.observe(), passed through H and held as a StateFlow in viewModelScope.
 */
package app.downloads2

import flow.C0_2
import flow.H
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import actions.DeferredAction
import app.content4.MediaTypeFilter
import app.dispatch.DownloadDispatcher
import handwriting.EventSource
import app.home.MediaFlowContinuation
import navigation2.AppNavigator
import app.preferences.AppPreferences
import app.repository.BookmarkRepository
import app.search.SearchContext
import app.state.viewModelState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.stateIn

class DownloadsViewModel(
    val appNavigator: AppNavigator,
    bookmarkRepository: BookmarkRepository,
    bookmarkSource: SearchContext,
    eventSource: EventSource,
    dispatcher: DownloadDispatcher,
    val preferences: AppPreferences
) : ViewModel() {

    /**
     * FilterCollector emits new choices into this flow, and downloadsFlow is derived from it.
     */
    val selectedFilterFlow = MutableStateFlow(MediaTypeFilter.ALL)

    val showBookmarksFlow = viewModelState(
        this, DeferredAction(1, this, bookmarkSource)
    )

    val episodeBookmarksFlow = viewModelState(
        this, DeferredAction(2, this, eventSource)
    )

    val downloadsFlow = selectedFilterFlow.H(
        MediaFlowContinuation(null, dispatcher, 5)
    )

    /**
     * C0_2.b is the sharing policy; collectors see InitialDownloadsState until the first value
     * arrives.
     */
    val uiState = bookmarkRepository.observe().H(
        MediaFlowContinuation(null, this, 6)
    ).stateIn(
        viewModelScope, C0_2.b,
        InitialDownloadsState
    )
}
