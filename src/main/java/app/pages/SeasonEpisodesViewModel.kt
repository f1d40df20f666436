package app.pages

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.core.StatePagingSource
import androidx.paging.cachedIn
import app.content.ApolloClientHolder
import app.content.detail.ContentDetailRepository
import app.content.detail.fetchSeasonInfo
import app.content.detail.seasonEpisodes
import app.content.model.SeasonWithVideoEpisodesPage
import app.content.model.VideoPodcastEpisode
import app.content4.ContentId
import app.content4.ContentReference
import app.content4.ContentType
import app.podcast.ui.VideoSeasonEpisodesNavArgs
import app.preview.Season
import app.preview.SeasonInfo
import app.result.ApiSuccessResult
import app.search2.openContent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import navigation2.AppNavigator

/**
 * The season page's view model (SeasonEpisodesScreen's arguments in the saved state): the show's
 * name and its seasons, the shown season's episodes page by page, and what a tap on an episode
 * opens. A season's page picks among the show's seasons; the specials' page shows its own episodes
 * alone. PageViewModel, the page's fuller view model, stays out of the build.
 *
 * Construction throws IllegalArgumentException when the arguments lack the season id or the
 * picker's flag.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SeasonEpisodesViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: ContentDetailRepository,
    seasonsSource: ApolloClientHolder,
    val appNavigator: AppNavigator,
) : ViewModel() {
    private val args = SeasonEpisodesScreen.argsFrom(savedStateHandle) as VideoSeasonEpisodesNavArgs
    private val seasonId = ContentId(requireNotNull(args.seasonId))

    /** Whether the page shows the season picker. */
    val showSeasons: Boolean = requireNotNull(args.showSeasonsDropdown)

    /** The season shown: at first its id alone, then the loaded season with that id. */
    val currentSeason = MutableStateFlow(Season(seasonId, -1, ""))

    // Each retry loads the show's name and seasons again.
    private val loads = MutableStateFlow(0)

    /** The show's name and its seasons; null until they load, or when they don't. */
    @Suppress("UNCHECKED_CAST")
    val seasonInfo: StateFlow<SeasonInfo?> = loads.flatMapLatest { seasonsSource.fetchSeasonInfo(seasonId.value) }
        .filterIsInstance<ApiSuccessResult<*>>()
        .map { it.data as SeasonInfo }
        .onEach { info ->
            if (showSeasons) (info.seasons as List<Season>).firstOrNull { it.id == seasonId }?.let { currentSeason.value = it }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The shown season's episodes, 10 a page; another season starts its list anew. */
    val episodes: Flow<PagingData<VideoPodcastEpisode>> = currentSeason.map { it.id }.distinctUntilChanged().flatMapLatest { id ->
        // The season branch of the left-out app.detail.ContentLoader (kind 3): each page is the one
        // before the start cursor of the page before, while the season says there is one.
        Pager(PagingConfig(pageSize = 10)) {
            StatePagingSource<VideoPodcastEpisode>({ before -> repository.seasonEpisodes(id.value, 10, before) }) { data, _ ->
                val page = data as SeasonWithVideoEpisodesPage
                page.episodes to page.pageInfo.startCursor?.value?.takeIf { page.pageInfo.hasPreviousPage }
            }
        }.flow
    }.cachedIn(viewModelScope)

    /** After an error: the show's name and seasons load again, unless they have. */
    fun retry() {
        if (seasonInfo.value == null) loads.value++
    }

    fun selectSeason(season: Season) {
        currentSeason.value = season
    }

    /** Opens the episode's own page. */
    fun openEpisode(episode: VideoPodcastEpisode) = appNavigator.openContent(ContentReference(episode.episodeId, ContentType.VIDEO))
}
