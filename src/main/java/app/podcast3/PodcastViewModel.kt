/*
 * Builds the podcast screen's state from navigation arguments held in the SavedStateHandle. The
 * podcast id feeds paged episodes and bookmarks, each cached in viewModelScope, and a set of
 * actions. Their state flows are merged with loading, refresh, error, cache, navigation and
 * content flows into one uiState. Property initialisers run in declaration order, so podcastId is
 * set before the pagers and actions that read it.
 */
package app.podcast3

import androidx.fragment.app.Q
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.actions.asyncAction
import app.bookmarks.BookmarkRequestFactory
import app.bookmarks2.BookmarkObserver
import app.bookmarkstore.BookmarkRepository
import app.content.ContentSource
import app.content4.ContentId
import deeplink.campaign.DeeplinkAdCampaignInfo
import app.feed.NavigationViewModel
import navigation2.AppNavigator
import app.paging.toPaginationId
import app.podcast.PodcastRepositoryHolder
import app.podcast.PodcastUseCase
import app.preferences.UserPreferenceHolder
import app.repository.FeedRepository
import app.search.SearchContext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * ViewModel for the podcast screen.
 * Reads its arguments from the SavedStateHandle and combines the screen's state flows into [uiState].
 */
@HiltViewModel
class PodcastViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    contentSource: ContentSource,
    bookmarkRequestFactory: BookmarkRequestFactory,
    bookmarkObserver: BookmarkObserver,
    val router: SearchContext,
    val repositoryField: FeedRepository,
    val preferences: BookmarkObserver,
    val analytics: PodcastUseCase,
    val appNavigator: AppNavigator,
    val featureFlags: UserPreferenceHolder,
    podcastRepositoryHolder: PodcastRepositoryHolder,
    feedRepository: FeedRepository,
    bookmarkRepository: BookmarkRepository,
) : NavigationViewModel() {

    /**
     * requireNotNull makes construction fail with IllegalArgumentException when the podcastId
     * argument is missing.
     */
    val podcastId: String =
        requireNotNull(savedStateHandle.get<String>("podcastId")?.let { ContentId(it) }).value

    /**
     * Reset to false each time the feed cache store emits, via onEach inside uiState.
     */
    val isLoading = MutableStateFlow(false)
    val isRefreshing = MutableStateFlow(false)
    /**
     * uiState only sees whether this is non-null, not the message text.
     */
    val errorMessage = MutableStateFlow<String?>(null)
    val adTrackingInfo = MutableStateFlow<Any?>(null)

    // Follow state
    val isFollowed = MutableStateFlow(false)
    val recommendations = MutableStateFlow<Any?>(null)

    val campaignInfo = DeeplinkAdCampaignInfo(
        savedStateHandle.get<String>("utmSource"),
        savedStateHandle.get<String>("campaignName"),
    )

    // Paged episodes of the podcast, 15 per page
    val episodes = Pager(PagingConfig(15)) {
        // Pager calls this factory for each new paging generation, always with the same id; with
        // page size 15 the default first load is 45 items.
        podcastRepositoryHolder.episodesPagingSource(podcastId)
    }.flow.cachedIn(viewModelScope)

    val bookmarks = bookmarkRepository.pagingData(podcastId.toPaginationId())
        .cachedIn(viewModelScope)

    val loadAction = Q.P(this) { analytics.observe(podcastId) }

    val detailsAction = asyncAction(this) { repositoryField.podcast(podcastId) }

    /**
     * shareIn uses no replay, so a collector that subscribes late waits for the next state;
     * distinctUntilChanged then drops repeated equal states.
     */
    val details = detailsAction.state
        .transformLatest { state -> emit(state) }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed())
        .distinctUntilChanged()

    /**
     * Lazily starts on the first subscriber and keeps running for the life of viewModelScope.
     */
    val content = contentSource.observe().shareIn(viewModelScope, SharingStarted.Lazily)

    val followAction = Q.Q(this) { preferences.follow(podcastId) }

    val bookmarkAction = Q.Q(this) { bookmarkObserver.observe(podcastId) }

    /**
     * combine waits until every one of these eleven flows has emitted once, so uiState holds
     * Loading until then; PodcastUiState.from reads values by position, so this order must match
     * it.
     */
    val uiState = combine(
        detailsAction.state,
        followAction.action.state,
        isLoading,
        bookmarkAction.action.state,
        asyncAction(this) { bookmarkRequestFactory.create(podcastId) }.state,
        isRefreshing,
        errorMessage.map { it != null },
        feedRepository.cache.store.observe().onEach { isLoading.value = false },
        navigationState,
        content,
        loadAction.action.state,
    ) { values ->
        PodcastUiState.from(this, values)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), PodcastUiState.Loading)
}
