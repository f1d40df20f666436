package app.podcast

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import app.color.PodcastRepository
import app.color.audioEpisodes
import app.content4.ContentId
import app.podcast.model.Episode
import app.podcast.model.EpisodesPage
import app.podcast.model.Podcast
import app.podcast4.AudioMelvaTraNavArgs
import app.result.ApiErrorResult
import app.result.ApiResult
import app.result.ApiSuccessResult
import app.search2.openContent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import melvatra.MelvaTraScreen
import navigation2.AppNavigator

/**
 * The audio podcast page's view model (melvatra.MelvaTraScreen's arguments in the saved state):
 * the podcast's details through [PodcastUseCase], its episodes page by page through the podcast
 * repository (each page also joins the player's playlist), and what a tap on an episode opens.
 * app.sync.MelvaTraViewModel, the page's fuller view model, stays out of the build.
 *
 * Construction throws IllegalArgumentException when the arguments lack the podcast id.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class PodcastPageViewModel(
    savedStateHandle: SavedStateHandle,
    podcastUseCase: PodcastUseCase,
    podcastSource: PodcastRepositoryHolder,
    val appNavigator: AppNavigator,
) : ViewModel() {
    val podcastId: ContentId = requireNotNull((MelvaTraScreen.argsFrom(savedStateHandle) as AudioMelvaTraNavArgs).podcastId)

    // Each retry loads the podcast again.
    private val loads = MutableStateFlow(0)

    val episodes = Pager(PagingConfig(pageSize = 15)) { EpisodesPagingSource(podcastSource.repository, podcastId) }
        .flow.cachedIn(viewModelScope)

    val uiState: StateFlow<MelvaTraState> = loads.flatMapLatest { podcastUseCase.observePodcast(podcastId.value) }
        .map { state ->
            when (state) {
                is ApiSuccessResult<*> -> MelvaTraState.Content(state.data as Podcast, episodes)
                is ApiErrorResult -> MelvaTraState.Error(state.error)
                else -> MelvaTraState.Loading
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, MelvaTraState.Loading)

    fun retry() {
        loads.value++
    }

    /** Opens the episode's own page. */
    fun openEpisode(episode: Episode) = appNavigator.openContent(episode.episodeContentReference)
}

/**
 * The podcast's episodes, a page after the cursor of the page before (the podcast branch of the
 * left-out app.detail.ContentLoader, kind 2): there is a next page while the list says so.
 */
private class EpisodesPagingSource(
    private val repository: PodcastRepository,
    private val podcastId: ContentId,
) : PagingSource<String, Episode>() {

    override fun getRefreshKey(state: PagingState<String, Episode>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Episode> =
        when (val state = repository.audioEpisodes(podcastId, params.key).filterIsInstance<ApiResult<*>>().first()) {
            is ApiSuccessResult<*> -> {
                val page = state.data as EpisodesPage
                LoadResult.Page(
                    data = page.episodes,
                    prevKey = null,
                    nextKey = page.pageInfo.endCursor?.value?.takeIf { page.pageInfo.hasNextPage },
                )
            }
            is ApiErrorResult -> LoadResult.Error(IllegalStateException(state.error.toString()))
        }
}
