package app.podcast

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.core.StatePagingSource
import androidx.paging.cachedIn
import app.color.audioEpisodes
import app.color.videoEpisodes
import app.content4.ContentId
import app.content4.ContentType
import app.destination.EpisodeViewModel
import app.destination.VideoPodcastDetails2
import app.media.MediaRepository
import app.mycontent.BookmarkToggle
import app.podcast.graphql.fetchVideoPodcast
import app.podcast.model.Episode
import app.podcast.model.EpisodesPage
import app.podcast.model.Podcast
import app.podcast4.AudioMelvaTraNavArgs
import app.result.ApiErrorResult
import app.result.ApiSuccessResult
import app.search2.openContent
import detailscreen.DetailScreen
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import melvatra.MelvaTraScreen
import navigation2.AppNavigator

/**
 * The podcast page's view model: an audio podcast's (melvatra.MelvaTraScreen's arguments in the
 * saved state) or, for [contentType] VIDEO_PODCAST, a video podcast's (detailscreen.DetailScreen's):
 * the podcast's details (an audio podcast's through [PodcastUseCase]), its episodes page by page
 * through the podcast repository (an audio podcast's pages also join the player's playlist), and
 * what a tap on an episode opens, and whether the user follows it. app.sync.MelvaTraViewModel, the page's fuller view model, stays
 * out of the build.
 *
 * Construction throws IllegalArgumentException when the arguments lack the podcast id.
 */
@OptIn(ExperimentalCoroutinesApi::class)
open class PodcastPageViewModel(
    savedStateHandle: SavedStateHandle,
    podcastUseCase: PodcastUseCase,
    podcastSource: PodcastRepositoryHolder,
    val appNavigator: AppNavigator,
    bookmarkRepository: MediaRepository,
    /** Whether a user is signed in (following needs one). */
    val isUserLoggedIn: Flow<Boolean>,
    private val contentType: ContentType = ContentType.AUDIO_PODCAST,
) : ViewModel() {
    private val video = contentType == ContentType.VIDEO_PODCAST
    val podcastId: ContentId = requireNotNull(
        if (video) ContentId((DetailScreen.argsFrom(savedStateHandle) as VideoPodcastDetails2).podcastId)
        else (MelvaTraScreen.argsFrom(savedStateHandle) as AudioMelvaTraNavArgs).podcastId
    )

    // Each retry loads the podcast again.
    private val loads = MutableStateFlow(0)

    val episodes = Pager(PagingConfig(pageSize = 15)) {
        // A podcast's episodes, the page after the cursor of the page before (the podcast branch of
        // the left-out app.detail.ContentLoader, kind 2): there is a next page while the list says so.
        StatePagingSource<Episode>({ after ->
            if (video) podcastSource.repository.videoEpisodes(podcastId, after) else podcastSource.repository.audioEpisodes(podcastId, after)
        }) { data, _ ->
            val loaded = data as EpisodesPage
            loaded.episodes to loaded.pageInfo.endCursor?.value?.takeIf { loaded.pageInfo.hasNextPage }
        }
    }.flow.cachedIn(viewModelScope)

    val uiState: StateFlow<MelvaTraState> = loads.flatMapLatest {
        if (video) podcastSource.repository.podcastsGraphQlDataSource.fetchVideoPodcast(podcastId.value) else podcastUseCase.observePodcast(podcastId.value)
    }.map { state ->
        when (state) {
            is ApiSuccessResult<*> -> MelvaTraState.Content(state.data as Podcast, episodes)
            is ApiErrorResult -> MelvaTraState.Error(state.error)
            else -> MelvaTraState.Loading
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, MelvaTraState.Loading)

    private val saved = BookmarkToggle(bookmarkRepository, podcastId)

    /** Whether the user follows the podcast (bookmarked it). */
    val isFollowing: StateFlow<Boolean> = saved.isSaved.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun retry() {
        loads.value++
        saved.reload()
    }

    /** Follows the loaded podcast, or unfollows it; the saved content then reloads. */
    fun toggleFollow() {
        val podcast = (uiState.value as? MelvaTraState.Content)?.podcast ?: return
        viewModelScope.launch {
            // Signed out, the register wall opens instead, as the first commit's login gates do.
            if (!isUserLoggedIn.first()) return@launch appNavigator.navigate(EpisodeViewModel)
            saved.change(isFollowing.value, contentType, podcast.relativePathUrl.value).collect()
        }
    }

    /** Opens the episode's own page. */
    fun openEpisode(episode: Episode) = appNavigator.openContent(episode.episodeContentReference)
}

/** The video podcast page's view model (detailscreen.DetailScreen's arguments in the saved state). */
class VideoPodcastPageViewModel(
    savedStateHandle: SavedStateHandle,
    podcastUseCase: PodcastUseCase,
    podcastSource: PodcastRepositoryHolder,
    appNavigator: AppNavigator,
    bookmarkRepository: MediaRepository,
    isUserLoggedIn: Flow<Boolean>,
) : PodcastPageViewModel(savedStateHandle, podcastUseCase, podcastSource, appNavigator, bookmarkRepository, isUserLoggedIn, ContentType.VIDEO_PODCAST)
