/*
 * Holds the explore screen's state in viewModelScope: a selected media filter, a loading flag,
 * four paged search flows, two tab pagers and a detail flow driven by the filter. combinedState
 * merges the searches, tabs, filter, search query, loading flag, auth updates and connectivity
 * into one MediaBrowserState, starting from MediaBrowserState(null, false) until the merged flows
 * produce a value.
 */
package explore.state

import analytics.Analytics
import app.auth3.AuthInfoHolder
import app.detail.DetailSource
import app.feed.NavigationViewModel
import androidx.fragment.app.TabPager
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.auth.SinkRunner
import explore.ExploreFeedSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import app.content4.MediaTypeFilter
import message.MessageHandler
import navigation2.AppNavigator
import network.ConnectivityMonitor
import repository.StationRepository
import search.PagedSearch
import settings.AppPreferences
import app.sync.MediaFlowLambda
import app.sync.Request

class MediaBrowserViewModel(
    val appNavigator: AppNavigator,
    val stationRepository: StationRepository,
    val playbackService: ExploreFeedSource,
    val sessionManager: ExploreFeedSource,
    detailSource: DetailSource,
    val preferences: AppPreferences,
    val messageHandler: MessageHandler,
    val analytics: Analytics,
    val connectivity: ConnectivityMonitor,
    authHolder: AuthInfoHolder
) : NavigationViewModel() {

    /**
     * Starts at ALL; each new value restarts the uiState transformation.
     */
    val selectedFilter = MutableStateFlow(MediaTypeFilter.ALL)
    /**
     * PlayerEventHandler and ShowErrorHandler set this to true when a loading event arrives.
     */
    val isLoading = MutableStateFlow(false)

    /**
     * The searches differ only by the index given to ExploreSearchLambda. They are declared before
     * combinedState because Kotlin runs property initializers in order, and combinedState reads
     * these flows when it is created.
     */
    val stationsFlow = PagedSearch.of(this, ExploreSearchLambda(this, 0))

    val artistsFlow = PagedSearch.of(this, ExploreSearchLambda(this, 1))

    val albumsFlow = PagedSearch.of(this, ExploreSearchLambda(this, 2))

    val playlistsFlow = PagedSearch.of(this, ExploreSearchLambda(this, 3))

    /**
     * transformLatest cancels the work for the previous filter as soon as a new one arrives, and
     * cachedIn shares the result within viewModelScope.
     */
    val uiState = selectedFilter.transformLatest(MediaFlowLambda(null, detailSource, 8)).cachedIn(viewModelScope)

    /**
     * Both pagers must also be initialized before combinedState, which reads their pager flows.
     */
    val tabStations = TabPager.of(this, ExploreActionHandler(this, 0))
    val tabRecents = TabPager.of(this, ExploreActionHandler(this, 1))

    // All screen inputs are combined into one state that lives while it is collected
    val combinedState = Request(
        2,
        arrayOf<Flow<*>>(
            stationsFlow.flow,
            selectedFilter,
            searchQuery,
            tabStations.pager.flow,
            isLoading,
            artistsFlow.flow,
            albumsFlow.flow,
            playlistsFlow.flow,
            tabRecents.pager.flow,
            SinkRunner(authHolder.store.state.updates, authHolder.store, 2).distinctUntilChanged(),
            connectivity.connectionState()
        ),
        this
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        MediaBrowserState(null, false)
    )
}
