/*
 * Builds the state for a content detail screen from saved navigation arguments and injected
 * sources, and holds the mutable flags that the coroutine functions in this package set. One
 * loader's state feeds the content, update and like-state flows through transformLatest, so each
 * new loader value cancels the work still running for the previous one. Fourteen sources,
 * including the flags, are combined into uiState, which starts from a loading value. handleResult
 * turns detail results into a refresh or an exit.
 */
package app.navigation3

import actions.DeferredAction
import app.base.ViewModelBase
import app.bookmarks.BookmarkRequestFactory
import app.bookmarks2.BookmarkObserver
import app.content4.ContentId
import app.contentdetail.ContentDetailDestination
import app.coroutine2.RepositoryHolder
import deeplink.campaign.DeeplinkAdCampaignInfo
import app.detail.result.DetailResult
import app.detail.result.ExitResult
import app.detail.result.IgnoredResult
import app.detail.result.RefreshResult
import app.feed.FeedSource
import app.home.MediaFlowContinuation
import app.interaction.ActionCollector
import app.interaction.ActionFlow
import app.likes.LikeStateLoading
import app.listing.ListingProvider
import navigation2.AppNavigator
import app.paging.cachePages
import app.query.QueryBinding
import app.result.AdLoader
import app.routing.NavigationRepository
import app.search.SearchContext
import app.status.ContentStatusRepository
import app.sync.LoaderBinding
import app.sync.Request
import app.sync.ResultForwarder

import androidx.fragment.app.Q
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.mediarouter.app.V_2

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class NavigationViewModel(
    savedStateHandle: SavedStateHandle,
    repositoryHolder: RepositoryHolder,
    bookmarkObserver: BookmarkObserver,
    bookmarkObserver2: BookmarkObserver,
    bookmarkRequestFactory: BookmarkRequestFactory,
    contentSource: FeedSource,
    appNavigator: AppNavigator,
    navigationRepository: NavigationRepository,
    searchContext: SearchContext,
    listingProvider: ListingProvider,
    alternateSearchContext: SearchContext,
    actionFlowA: ActionFlow,
    actionFlowB: ActionFlow,
    flowCollector: ActionCollector,
    statusRepository: ContentStatusRepository,
    ) : ViewModelBase() {

    val navigator: AppNavigator = appNavigator
    val navigationRepository = navigationRepository
    val searchContext = searchContext
    val alternateSearchContext = alternateSearchContext
    val actionFlowA = actionFlowA
    val actionFlowB = actionFlowB
    val flowCollector = flowCollector

    /**
     * The arguments come from the SavedStateHandle, so they are restored along with the saved
     * state. uiState later requires both contentId and contentType to be non-null.
     */
    val savedArgs = ContentDetailDestination.argsFromSavedState(savedStateHandle)
    val loadingFlag = MutableStateFlow(false)
    val campaignInfo = DeeplinkAdCampaignInfo(
        savedArgs.utmSource,
        savedArgs.campaignName,
    )
    /**
     * This loader's state feeds contentFlow, contentUpdates and likeState, and it is also the
     * first source of uiState, so one load drives all of them.
     */
    val dataLoader = AdLoader.create(this, DeferredAction.ResultHandler(this, repositoryHolder))
    /**
     * Eager sharing starts collection at construction, before any subscriber. Because there is no
     * replay, a late subscriber sees only values emitted after it subscribes.
     */
    private val contentFlow = dataLoader.state
        .transformLatest(MediaFlowContinuation(this, null, 7))
        .shareIn(viewModelScope, SharingStarted.Eagerly)

    // Empty when there is no content id or no listing for it.
    val pagedListing = ContentDetailDestination.argsFromSavedState(savedStateHandle).contentId
        ?.let { listingProvider.listingFor(it) }
        ?.cachePages(viewModelScope)
        ?: emptyFlow()
    /**
     * WhileSubscribed stops collecting upstream once the last subscriber leaves. The
     * distinctUntilChanged step comes after sharing, so it drops repeated equal values separately
     * for each collector.
     */
    val contentUpdates = dataLoader.state
        .transformLatest(ResultForwarder(3, null, 2))
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed())
        .distinctUntilChanged()
    /**
     * shareIn with a replay of one keeps the latest value, so a later first() returns it without
     * waiting for a new emission.
     */
    val resultFlow = contentSource.observe().shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * StartupCheckCoroutine loads this when the first value of resultFlow is true.
     */
    val pagerState = Q.Q(this, LoaderBinding(16, this, bookmarkObserver))
    val listState = Q.Q(this, LoaderBinding(17, bookmarkObserver2, this))
    val detailLoader = AdLoader.create(this, DeferredAction.ViewHandler(bookmarkRequestFactory, this))
    /**
     * This is set to true by RefreshAction events and by RefreshResult. Because it is a StateFlow,
     * emitting true while it already holds true notifies no collector.
     */
    val refreshFlag = MutableStateFlow(false)
    val menuState = Q.P(this, LoaderBinding(18, this, contentSource))
    /**
     * Both transforms restart on each new loader value. stateIn gives this flow the value
     * LikeStateLoading until the chain produces its first result.
     */
    private val likeState = dataLoader.state
        .transformLatest(ResultForwarder(3, null, 3))
        .transformLatest(MediaFlowContinuation(null, this, 9))
        .stateIn(viewModelScope, SharingStarted.Eagerly, LikeStateLoading)

    val searchState = Q.P(this, QueryBinding(this, 20))
    val progressFlag = MutableStateFlow(false)

    /**
     * Both requireNotNull calls run during construction, so a missing contentId or contentType
     * throws IllegalArgumentException while the view model is being built. Until Request emits,
     * subscribers see ContentLoading with the saved content type.
     */
    val uiState = Request(
        13,
        arrayOf(
            dataLoader.state,
            menuState.loader.state,
            pagerState.loader.state,
            loadingFlag,
            listState.loader.state,
            screenState,
            searchState.loader.state,
            likeState,
            detailLoader.state,
            refreshFlag,
            contentFlow,
            progressFlag,
            statusRepository.observe(requireNotNull(savedArgs.contentId?.let { ContentId(it) }).value),
            resultFlow,
        ),
        this,
    )
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            ContentLoading(null, requireNotNull(savedArgs.contentType))
        )


    /**
     * IgnoredResult is a deliberate no-op. ExitResult uses the latest value of resultFlow,
     * suspending only until its first emission.
     */
    suspend fun handleResult(result: DetailResult) {
        when (result) {
            // This is the same emit as the RefreshAction branch of EventHandlerCoroutine.
            RefreshResult -> refreshFlag.emit(true)
            ExitResult -> V_2.r0(navigator, resultFlow.first())
            IgnoredResult -> {}
        }
    }
}
