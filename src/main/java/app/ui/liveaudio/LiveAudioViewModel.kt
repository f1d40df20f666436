package app.ui.liveaudio

import flow.C0_2
import flow.y0_2
import androidx.fragment.app.Q
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.color.PodcastCacheManager
import app.downloads.DownloadsRepository
import app.downloads.playFromDevice
import app.playback.state.PodcastEpisodeState
import app.json.StringJsonWriter
import navigation2.AppNavigator
import app.destination.RateApp
import kotlinx.coroutines.launch
import app.podcast.model.Empty
import app.podcast.model.Idle
import app.podcast.model.NextEpisode
import app.podcast.model.Episode
import app.search.SearchContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class LiveAudioViewModel(
    private val appNavigator: AppNavigator,
    private val downloadsRepository: DownloadsRepository,
    private val audioPodcastPlaylistHandler: PodcastCacheManager,
    private val preferences: SearchContext,
    private val analytics: Analytics,
    flowInteractionsInteractor: StringJsonWriter
) : ViewModel() {

  // The next episode opens on its page and plays on the app's player, as the page's Play plays it.
  private val launcher = Q.P(this) { nextEpisode: Episode ->
      appNavigator.navigate(nextEpisode)
      downloadsRepository.playFromDevice(audioPodcastPlaylistHandler.audioPlayer, nextEpisode.mediaId.value, PodcastEpisodeState(nextEpisode.episodeContentReference, nextEpisode.podcastId))
  }
    val userStopFlag = MutableStateFlow(false)

    /**
     * Initializers run in declaration order, so launcher must stay declared above this block and
     * uiState.
     */
    init {
        // React to the events emitted by the playlist handler.
        y0_2.o(y0_2.D(audioPodcastPlaylistHandler.channel))
            .onEach { event ->
                when (event) {
                    // Hand the next podcast episode over to the launcher.
                    is NextEpisode -> launcher.launchWith(event.nextEpisode)
                    // These events carry no episode, so nothing is navigated.
                    Empty, Idle -> { /* Nothing to do, event ignored */ }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Until all three sources emit once, uiState stays Initial; the launcher content fills
     * downloadErrorFlow.
     */
    val uiState = combine(
        flowInteractionsInteractor.flow(),
        userStopFlag,
        launcher.state.content,
    ) { appUpdateState, userStopFlag, currentContent ->
        AppUpdateUiState(appUpdateState, userStopFlag, currentContent)
    }.stateIn(viewModelScope, C0_2.b, LiveAudioUiState.Initial)

    /**
     * viewModelScope is cancelled by the framework, so only the handler's last content is
     * cancelled here.
     */
    /** "Update now": the app's store page. */
    fun onUpdateNowClick() {
        appNavigator.navigate(RateApp)
    }

    /** "Later": the optional update prompt is not shown again. */
    fun onUpdateLaterClick() {
        viewModelScope.launch { LiveAudioStopCollector(this@LiveAudioViewModel).invoke(this) }
    }

    override fun onCleared() {
        audioPodcastPlaylistHandler.cancelLastContent()
    }
}
