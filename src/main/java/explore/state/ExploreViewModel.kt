package explore.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content4.MediaTypeFilter
import app.content5.ExplorePageData
import app.content5.Show
import app.destination.LiveVideoPlayer
import app.destination.ShowAllMediaReels
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.core.StatePagingSource
import app.evtaza.ApolloContainer
import app.evtaza.CatchupPage
import app.evtaza.CatchupReel
import app.evtaza.CatchupTeaser
import app.evtaza.fetchHomeReels
import app.evtaza.open
import app.result.DataState
import app.result.Loading
import explore.ExploreFeedSource
import app.search2.openContent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import model.HeroTeaser
import navigation2.AppNavigator
import navigation.ScreenRoutes
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import app.playback.timing.DelayedEmitLambda
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.stateIn

/**
 * The explore screen's (home tab's) view model: the explore page of the selected media filter from
 * [exploreRepository]'s feed, reloaded when the filter changes (refreshSuspend) and when the app
 * comes back after a minute or more in the background; the home page's reels of that filter from
 * [container].
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ExploreViewModel(val exploreRepository: ExploreFeedSource, val appNavigator: AppNavigator, private val container: ApolloContainer) : ViewModel() {

    /** The selected filter; each emit (refreshSuspend) loads its page, the same filter again too. */
    val selectedFilterState = MutableSharedFlow<MediaTypeFilter>(replay = 1).apply { tryEmit(MediaTypeFilter.ALL) }

    val isLoading = MutableStateFlow(false)

    @Suppress("UNCHECKED_CAST")
    val explorePage: StateFlow<DataState<ExplorePageData>> = selectedFilterState
        .flatMapLatest { filter -> exploreRepository.loadFeedByMediaType(filter) as kotlinx.coroutines.flow.Flow<DataState<ExplorePageData>> }
        // Kept while the tab's page is on its stack: coming back to it shows it as it was.
        .stateIn(viewModelScope, SharingStarted.Lazily, Loading)

    /**
     * The home page's reels of the selected filter, page by page (fetchHomeReels), loaded again with
     * the explore page when the app comes back after a minute or more in the background.
     */
    val reels = selectedFilterState
        .flatMapLatest { filter ->
            exploreRepository.exploreRepository.exploreDataSource.appForegroundNotifier.state
                .transformLatest(DelayedEmitLambda(1.minutes)).onStart { emit(Unit) }.map { filter }
        }
        .flatMapLatest { filter ->
            Pager(PagingConfig(pageSize = 6)) {
                StatePagingSource<CatchupReel>({ after -> container.fetchHomeReels(filter, after) }) { data, _ ->
                    (data as CatchupPage).let { it.reels to it.nextCursor }
                }
            }.flow
        }
        .cachedIn(viewModelScope)

    /** Opens the page of a reel's teaser. */
    fun open(teaser: CatchupTeaser) = appNavigator.open(teaser)

    /** Opens the page of all of a media reel's teasers of the selected filter. */
    fun showAll(reel: CatchupReel) = appNavigator.navigate(ShowAllMediaReels(reel.id, reel.title, selectedFilterState.replayCache.last()))

    /** Opens the page of the content a hero teaser shows. */
    fun open(teaser: HeroTeaser) = appNavigator.openContent(teaser.content)

    /** Opens the news feed (the filter row's News chip). */
    fun openNews() = appNavigator.navigate(ScreenRoutes.ewn) {}

    /** Plays a live video stream of the page in the video player. */
    fun watch(stream: Show) {
        stream.mediaId?.let { appNavigator.navigate(LiveVideoPlayer(it, null)) }
    }
}
