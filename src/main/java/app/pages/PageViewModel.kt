/*
 * View model for a season's episode list, built from navigation arguments and several
 * repositories. Initialization reads the season id and the dropdown flag from saved state and
 * seeds mutable flows for the current season, selection, loading and refresh flags and lifecycle
 * state. From these it derives paged episode data, season tab loaders and two pane launchers. The
 * continuation classes in this package write back into these public flows. All streams, together
 * with the inherited navigation state, are merged into one combinedState that starts from
 * InitialPageState.
 */
package app.pages

import Ac.BookmarkAction
import Ac.CombinedFlow
import Ac.FlowTransform
import B7.newAdLoader
import B8.ContentSource
import Ed.LauncherAction
import H8.PageSource
import Ha.VideoPodcastEpisode
import I8.BookmarkRequestFactory
import Ka.LifecycleState
import Vb.ConnectionSource
import W3.NetworkMonitor
import X0.PrefsStore
import app.result.AdLoader
import androidx.fragment.app.scopedLauncher
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import coroutine.task.ScopedLauncher
import app.feed.NavigationViewModel
import app.bookmarks2.BookmarkObserver
import gc.UserPreferenceHolder
import app.coroutine2.RepositoryHolder
import app.preview.Season
import navigation2.AppNavigator
import actions.RequestFlowFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import deeplink.campaign.DeeplinkAdCampaignInfo
import app.nav.routes.VideoSeasonEpisodesDestination
import app.content4.ContentId

public class PageViewModel(
    savedStateHandle: SavedStateHandle,
    connectionSource: ConnectionSource,
    bookmarkRequestFactory: BookmarkRequestFactory,
    bookmarkActions: BookmarkObserver,
    public final val bookmarkObserver: BookmarkObserver,
    public final val repository: RepositoryHolder,
    public final val prefsStore: PrefsStore,
    public final val secondaryRepository: RepositoryHolder,
    public final val networkMonitor: NetworkMonitor,
    public final val webNavigator: UserPreferenceHolder,
    content: ContentSource,
    source: PageSource,
    public final val appNavigator: AppNavigator
) : NavigationViewModel() {
    public final val pageId: String
    public final val paginated: Boolean
    public final val currentPage: MutableStateFlow<Season>
    public final val selectedPage: MutableStateFlow<VideoPodcastEpisode?>
    public final val pendingPage: MutableStateFlow<Any?>
    public final val loadedState: MutableStateFlow<VideoPodcastEpisode?>
    public final val loading: MutableStateFlow<Boolean>
    public final val refreshing: MutableStateFlow<Boolean>
    public final val pageState: MutableStateFlow<LifecycleState?>
    public final val pageRange: DeeplinkAdCampaignInfo
    public final val pageData: Flow<PagingData<*>>
    public final val paginationId: Flow<PagingData<*>>
    public final val filters: MutableStateFlow<List<Season>>
    public final val tabs: AdLoader
    public final val pageCount: Flow<*>
    public final val readyState: SharedFlow<Boolean>
    public final val leftPane: ScopedLauncher
    public final val rightPane: ScopedLauncher
    public final val combinedState: StateFlow<*>

    init {
        val args = VideoSeasonEpisodesDestination.argsFrom(savedStateHandle)
        val seasonId: String? = args.seasonId
        // requireNotNull throws IllegalArgumentException when seasonId is null, so the view model
        // cannot be created without a season id.
        val required: ContentId = requireNotNull(seasonId?.let { ContentId(it) })
        pageId = required.value
        // Also throws if showSeasonsDropdown is null; when true, season responses replace the
        // filters and the current page.
        paginated = requireNotNull(args.showSeasonsDropdown)

        // The placeholder Season holds the page id with -1 and an empty string; the season matcher
        // compares only ids, so it is enough to find the real season once the list loads.
        currentPage = MutableStateFlow(Season(pageId, -1, ""))
        selectedPage = MutableStateFlow(null)
        pendingPage = MutableStateFlow(null)
        loadedState = MutableStateFlow(null)
        loading = MutableStateFlow(false)
        refreshing = MutableStateFlow(false)
        // Stays null until the first lifecycle emission is processed, so the first update never
        // counts as a STARTED to PREPARED transition.
        pageState = MutableStateFlow(null)

        val utmArgs = VideoSeasonEpisodesDestination.argsFrom(savedStateHandle)
        val campaignArgs = VideoSeasonEpisodesDestination.argsFrom(savedStateHandle)
        // Arguments are parsed again here; the campaign info pairs the UTM source with the
        // campaign name.
        pageRange = DeeplinkAdCampaignInfo(
            utmArgs.utmSource,
            campaignArgs.campaignName
        )

        // transformLatest cancels the previous transformation whenever currentPage emits a new
        // season, and cachedIn keeps the paging data in viewModelScope so collectors share one
        // stream.
        pageData = currentPage.transformLatest(ShowLoadingCoroutine(null, this, 2)).cachedIn(viewModelScope)
        val lifecycleStates = content.repository.source.lifecycleStates()
        // This flow is not collected here; it is one of the inputs handed to CombinedFlow below.
        val pageStateUpdates = lifecycleStates.onEach(UpdatePageStateContinuation(this))
        val paginationSeasonId: String = requireNotNull(seasonId?.let { ContentId(it) }).value
        // The season id is checked again and used to key the paged source load.
        paginationId = source.load(paginationSeasonId).cachedIn(viewModelScope)
        filters = MutableStateFlow(emptyList())
        val seasonLoader: AdLoader = newAdLoader(this, SeasonFlowFactory(this, 0))
        val loadingPage = currentPage.transformLatest(ShowLoadingCoroutine(null, this, 3))
        tabs = newAdLoader(this, SeasonFlowFactory(this, 1))
        val tabTransform = FlowTransform(3, null, 5)
        val tabsFlow = tabs.flow
        // Tab emissions are shared while subscribed, and consecutive equal values are then
        // dropped.
        pageCount = tabsFlow.transformLatest(tabTransform)
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed())
            .distinctUntilChanged()
        // Lazily starts the connection flow on its first collector and keeps it running; replay of
        // one lets the ready-state checks read the latest value without waiting.
        readyState = connectionSource.states().shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)
        val requestLoader: AdLoader = newAdLoader(this, RequestFlowFactory(15, this, bookmarkRequestFactory))
        leftPane = scopedLauncher(this, LauncherAction(this, 27))
        // ReaderCheckContinuation starts the left launcher and BookmarkCheckContinuation the right
        // one, each only after a true ready state.
        rightPane = scopedLauncher(this, BookmarkAction(this, bookmarkActions, 22))
        val leftScope: AdLoader = leftPane.scope
        val rightScope: AdLoader = rightPane.scope
        val baseState = navigationState
        // Fourteen flows, including the lifecycle updates, the inherited navigationState and
        // readyState, are handed to CombinedFlow together.
        val flows = arrayOf<Flow<*>>(
            tabsFlow, leftScope.flow, loading, rightScope.flow, requestLoader.flow, refreshing,
            seasonLoader.flow, filters, currentPage, loadingPage, pendingPage, pageStateUpdates, baseState, readyState
        )
        // WhileSubscribed collects upstream only while combinedState has subscribers; until a
        // combined value arrives, subscribers see InitialPageState.
        combinedState = CombinedFlow(16, flows, this).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            InitialPageState
        )
    }
}
