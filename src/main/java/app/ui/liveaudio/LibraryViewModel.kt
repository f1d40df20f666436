package app.ui.liveaudio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livestream.LiveStreamPlayer
import app.playback.state.LifecycleState
import app.playback.ResetSignal
import app.playback2.PlaybackDataProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import storage.StationStore

/**
 * The bottom bar's live audio state: the station the user selected on the station selection screen
 * (it picks the third tab), the app's player's lifecycle, and whether the user stopped the player
 * from the mini player (until something plays again).
 */
class LibraryViewModel(
    stationStore: StationStore,
    private val playback: PlaybackDataProvider,
    private val liveRadio: LiveStreamPlayer,
) : ViewModel() {
    private val userStopped = MutableStateFlow(false)

    init {
        // Each start of a new item shows the mini player again.
        playback.playbackInteractor.stateChannel.onEach { userStopped.value = false }.launchIn(viewModelScope)
    }

    val uiState: StateFlow<LiveAudioState> = combine(
        stationStore.observe(),
        playback.playbackInteractor.lifecycleStates(),
        userStopped,
    ) { station, mediaState, stopped -> LiveAudioState(station, mediaState, stopped) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, LiveAudioState(null, LifecycleState.NONE, false))

    /** The mini player's Stop: the player stops (the live radio with it) and the mini player hides. */
    fun onUserStopLiveAudio() {
        userStopped.value = true
        liveRadio.stop()
        viewModelScope.launch { ResetSignal(playback.playbackInteractor)(this) }
    }
}
