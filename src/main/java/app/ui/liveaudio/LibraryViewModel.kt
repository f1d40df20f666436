package app.ui.liveaudio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.playback.state.LifecycleState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import storage.StationStore

/**
 * The bottom bar's live audio state: the station the user selected on the station selection screen
 * (it picks the third tab). No player reports here, so mediaState stays NONE.
 */
class LibraryViewModel(stationStore: StationStore) : ViewModel() {

    val uiState: StateFlow<LiveAudioState> = stationStore.observe()
        .map { LiveAudioState(it, LifecycleState.NONE, didUserStopLiveAudio = false) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, LiveAudioState(null, LifecycleState.NONE, false))
}
