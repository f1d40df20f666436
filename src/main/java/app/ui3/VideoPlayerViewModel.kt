/*
 * Builds the video player's state from saved arguments. It reads the player type and ids from the
 * SavedStateHandle, publishes the selected video id, and derives lookup and progress flows from
 * that id. A replayed events flow drives sharedState, where each event reruns the state
 * transformation and cancels the run before it. Fields are assigned in dependency order inside
 * init, because selectVideo already needs both events and videoIdState.
 */
package app.ui3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.AdSource
import app.content4.BrightcoveMediaId
import app.content4.PlaybackToken
import app.coroutine.util.DispatcherProvider
import app.data.DataSource
import app.search.SearchContext
import app.telemetry.TelemetryTracker
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import playback.content.PlaybackIdle
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class VideoPlayerViewModel(
    val navigator: SearchContext,
    val analytics: DispatcherProvider,
    val telemetry: TelemetryTracker,
    dataSource: DataSource,
    adSource: AdSource,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val args: TitleProvider
    val videoId: BrightcoveMediaId
    val playbackToken: PlaybackToken?
    val uiState: MutableStateFlow<BrightcoveMediaId?>
    val events: MutableSharedFlow<Unit>
    val videoIdState: MutableStateFlow<BrightcoveMediaId?>
    val liveState: Flow<Any?>
    val progressState: Flow<Any?>
    val sharedState: StateFlow<Any>

    init {
        // A missing player type throws IllegalArgumentException, and an index outside
        // ItemDetail.entries throws IndexOutOfBoundsException.
        val playerType = requireNotNull(savedStateHandle.get<Int>("KEY_PLAYER_TYPE"))
        args = when (ItemDetail.entries[playerType]) {
            ItemDetail.VIDEO -> {
                val videoId = requireNotNull(savedStateHandle.get<String>("KEY_EXTRA_VIDEO_ID"))
                // The value is stored in milliseconds, so 90000 becomes 1m 30s; a missing value
                // throws.
                val currentProgress = requireNotNull(
                    savedStateHandle.get<Long>("KEY_CURRENT_PROGRESS")?.toDuration(DurationUnit.MILLISECONDS)
                )
                VideoArgs(BrightcoveMediaId(videoId), currentProgress)
            }
            ItemDetail.LIVE_VIDEO -> {
                val videoId = requireNotNull(savedStateHandle.get<String>("KEY_EXTRA_VIDEO_ID"))
                // The token is optional, and an absent one gives a null token rather than an
                // error.
                val token = savedStateHandle.get<String>("KEY_PLAYBACK_TOKEN")?.let { PlaybackToken(it) }
                LiveVideoArgs(BrightcoveMediaId(videoId), token)
            }
        }
        // Both argument classes return their videoId as the title.
        videoId = args.getTitle() as BrightcoveMediaId
        playbackToken = (args as? LiveVideoArgs)?.playbackToken
        uiState = MutableStateFlow(null)
        // Each emission restarts loading of the player state; one is replayed for the first collector.
        events = MutableSharedFlow(1, 0)
        // With a replay of 1, this tryEmit lands in the replay cache even before there is a
        // collector.
        events.tryEmit(Unit)
        videoIdState = MutableStateFlow(null)
        // Nulls are filtered out, so the lookup and progress flows only see a selected id.
        val videoIdFlow = videoIdState.filterNotNull().onStart(VideoIdFlowAction(this, null))
        liveState = videoIdFlow.transformLatest(VideoLookupFlow(telemetry))
        progressState = videoIdFlow.transformLatest(VideoProgressFlow(dataSource))
        selectVideo(videoId)
        // Eager sharing starts collecting at once in viewModelScope, and readers see PlaybackIdle
        // until the first state arrives.
        sharedState = events
            .transformLatest(VideoStateFlow(this, adSource))
            .stateIn(viewModelScope, SharingStarted.Eagerly, PlaybackIdle)
    }

    fun selectVideo(videoId: BrightcoveMediaId) {
        videoIdState.update { videoId }
        // The emitted event restarts the sharedState transformation for the newly published id.
        viewModelScope.launch(block = RetryVideoContinuation(this))
    }
}
