/*
 * Builds the state of a podcast screen from saved route arguments and many repositories. The
 * bookmark, subscribe, refresh and error values live in MutableStateFlows that other classes
 * update, such as BookmarkStateUpdater and SubscribeStateUpdater. Loaders, pagers and shared flows
 * are created as properties. The init block then gathers sixteen flows into one array, which is
 * combined into contentState; contentState starts as LoadingState(null) and runs only while
 * collected. Playback session episodes are collected for the view model's whole life, and clearing
 * the view model launches a cache-clear task.
 */
package app.sync

import androidx.fragment.app.Q
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.action.SpawnRef
import app.analytics.EventSink
import app.analytics.ServiceHolder
import app.bookmarks.BookmarkRequestFactory
import app.bookmarks2.BookmarkObserver
import app.color.CacheClearTask
import app.color.PodcastCacheManager
import app.config.ConfigSource
import app.core.FlowTransform
import app.detail.DetailUseCase
import app.episode.EpisodeSource
import app.feed.NavigationViewModel
import app.lifecycle.LifecycleHolder
import navigation2.AppNavigator
import app.notification.SubscriptionRepositories
import app.notifications.NotificationControllerHolder
import app.playback2.PlaybackContextHolder
import app.playback2.PlaybackDataProvider
import app.podcast.PodcastRepositoryHolder
import app.podcast.PodcastUseCase
import app.remoteconfig.RemoteConfigHolder
import app.result.AdLoader
import app.result.ErrorReason
import app.viewmodel.createLoader
import deeplink.campaign.DeeplinkAdCampaignInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import melvatra.MelvaTraScreen

class MelvaTraViewModel(
    savedStateHandle: SavedStateHandle,
    podcastSource: PodcastRepositoryHolder,
    podcastUseCase: PodcastUseCase,
    detailUseCase: DetailUseCase,
    configSource: ConfigSource,
    preferences: BookmarkRequestFactory,
    bookmarkObserver: BookmarkObserver,
    playbackModel: PlaybackDataProvider,
    episodeSource: EpisodeSource,
    val appNavigator: AppNavigator,
    val podcastRepository: BookmarkObserver,
    val analyticsTracker: ServiceHolder,
    val trackingHelper: ServiceHolder,
    val analyticsEvents: EventSink,
    val notificationController: NotificationControllerHolder,
    val subscriptionRepositories: SubscriptionRepositories,
    val remoteConfig: RemoteConfigHolder,
    val playbackHolder: PlaybackDataProvider,
    val playbackContextHolder: PlaybackContextHolder,
    playbackStateHolder: PlaybackDataProvider,
    val lifecycleHolder: LifecycleHolder
) : NavigationViewModel() {

    /**
     * Each argument may be null. However, podcastId goes through requireNotNull in three places
     * below, so a missing podcastId throws IllegalArgumentException while the view model is being
     * constructed.
     */
    val podcastArgs = MelvaTraScreen.AudioPodcast(
        savedStateHandle.get<String?>("podcastId"),
        savedStateHandle.get<String?>("utmSource"),
        savedStateHandle.get<String?>("campaignName")
    )
    /**
     * These flags start false and feed the combined flows array. BookmarkStateUpdater sets
     * isRefreshing and isSubscribed to true, and SubscribeStateUpdater sets isRefreshing back to
     * false.
     */
    val isBookmarked = MutableStateFlow(false)
    val isSubscribed = MutableStateFlow(false)
    val isRefreshing = MutableStateFlow(false)
    val errorState = MutableStateFlow<ErrorReason?>(null)
    /**
     * Built once at construction from the route's utm source and campaign name.
     */
    val campaignInfo = DeeplinkAdCampaignInfo(
        podcastArgs.utmSource,
        podcastArgs.campaignName
    )
    /**
     * Starts collecting at once and stays active for the scope's life; the latest value is
     * replayed to a collector that subscribes late.
     */
    val podcastState = configSource.flow()
        .shareIn(
            viewModelScope,
            SharingStarted.Eagerly,
            replay = 1
        )

    /**
     * Its flow is the first entry of the combined array and also the source of pagingItems.
     */
    val episodesPaging: AdLoader = createLoader(ActionThunk(0, podcastSource, this))

    /**
     * Requests pages of 15 items. Because of cachedIn, loaded pages are kept in viewModelScope, so
     * a new collector reuses them instead of starting a fresh load.
     */
    val episodePagingFlow = Pager(
        config = PagingConfig(pageSize = 15),
        pagingSourceFactory = ActionThunk(16, podcastUseCase, requireNotNull(podcastArgs.podcastId))
    ).flow.cachedIn(viewModelScope)

    /**
     * Also cached in viewModelScope, so re-collecting this paging flow does not reload it.
     */
    val paginationInfo =
        detailUseCase
        .observeDetail(requireNotNull(podcastArgs.podcastId))
        .cachedIn(viewModelScope)

    /**
     * transformLatest cancels the work for a previous emission when a new one arrives. Sharing
     * WhileSubscribed stops the upstream once the last collector leaves, and it keeps no replay.
     * distinctUntilChanged then drops consecutive equal values.
     */
    val pagingItems =
        episodesPaging
            .flow
            .transformLatest(ResultForwarder(3, null, 0))
            .shareIn(
                viewModelScope,
                SharingStarted.WhileSubscribed()
            )
            .distinctUntilChanged()

    val evtaZaState: AdLoader
    val actionState: SpawnRef
    val detailsState: SpawnRef
    val shareState: AdLoader
    val descriptionState: SpawnRef
    val menuState: SpawnRef
    val contentState: StateFlow<DetailState>

    /**
     * Kotlin runs property initializers and init blocks in textual order. This block therefore
     * runs after the properties above, so every flow it places in the array is already set.
     */
    init {
        val headerState = Q.P(this, ValueHandler(this, 0))
        evtaZaState = createLoader(ActionThunk(1, preferences, this))
        actionState = Q.Q(this, ValueHandler(this, 1))
        detailsState = Q.Q(this, MultiLambda(0, bookmarkObserver, this))
        shareState = createLoader(DispatchSupplier(this, 0))
        descriptionState = Q.Q(this, ValueHandler(this, 2))
        menuState = Q.Q(this, ValueHandler(this, 3))

        // Two transformLatest steps sit on the session's episode flow. A new episode cancels both
        // transforms for the previous one before they finish.
        val session = playbackStateHolder.session
        val playbackFlow = session.episodeFlow
            .transformLatest(LatestTransform(3, null, 0))
            .transformLatest(FlowTransform(null, playbackModel, this, 1))
        // Collects the playback session for as long as the view model lives
        MappedFlow(session.episodeFlow, 0)
            .onEach(StateCollector(this, null))
            .launchIn(viewModelScope)

        // Holds sixteen flows in a fixed order and is passed to CombinedStateFlow. Reordering the
        // entries changes which flow sits at each index.
        val flows = arrayOf<Flow<*>>(
            episodesPaging.flow,
            actionState.loader.flow,
            detailsState.loader.flow,
            navigationState,
            isBookmarked,
            descriptionState.loader.flow,
            menuState.loader.flow,
            evtaZaState.flow,
            shareState.flow,
            isSubscribed,
            isRefreshing,
            episodeSource.observe(requireNotNull(podcastArgs.podcastId)),
            playbackFlow,
            errorState,
            podcastState,
            headerState.loader.flow
        )
        // Begins as LoadingState(null) and keeps the latest value. WhileSubscribed without a
        // timeout stops the combined upstream as soon as the last collector leaves, and restarts
        // it on the next subscription.
        contentState = CombinedStateFlow(0, flows, this).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            LoadingState(null)
        )
    }

    /**
     * viewModelScope is cancelled when the view model is cleared, so the cleanup is launched on
     * the cache manager's own scope instead. The cast throws ClassCastException if cacheManager is
     * not a PodcastCacheManager.
     */
    override fun onCleared() {
        val cacheManager = lifecycleHolder.cacheManager as PodcastCacheManager
        cacheManager.scope.launch(block = CacheClearTask(cacheManager, null))
    }
}
