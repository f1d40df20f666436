/*
 * Reads the video id and playback options from the SavedStateHandle and exposes a PlayerState
 * through stateFlow, which restarts with Loading on every Unit sent to commandChannel. The init
 * blocks put the video id into playbackState. When controls are hidden or autoplay is forced, they
 * also collect fullscreenState in viewModelScope. Initializers and init blocks run in declaration
 * order, so each init block can use only properties declared above it.
 */
package player.content

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content4.BrightcoveMediaId
import app.content4.ImageUrls
import app.coroutine.util.VideoUseCase
import navigation2.AppNavigator
import com.brightcove.player.model.Video
import controls.ControlStates
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import search.SearchContext
import usecase.FlowUseCase
import usecase.UseCase

class PlayerViewModel(
    private val searchContext: SearchContext,
    private val videoUseCase: VideoUseCase,
    private val mediaStateFlowA: FlowUseCase,
    private val stateUseCase: UseCase,
    private val mediaStateFlowB: UseCase,
    private val previewFlow: FlowUseCase,
    private val controlUseCase: UseCase,
    private val navigationSource: FlowUseCase,
    private val appNavigator: AppNavigator,
    contentSource: FlowUseCase,
    controlStates: ControlStates,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * A missing key throws IllegalArgumentException, so the ViewModel cannot be built without a
     * video id.
     */
    private val videoId: BrightcoveMediaId = BrightcoveMediaId(savedStateHandle.get<String>("KEY_EXTRA_VIDEO_ID") ?: throw IllegalArgumentException("Required value was null."))
    /**
     * Absent keys fall back to defaults: controls shown and no forced autoplay, while
     * playbackToken stays null.
     */
    private val controlShow = savedStateHandle.get<Boolean>("KEY_CONTROL_SHOW") ?: true
    private val forceAutoPlay = savedStateHandle.get<Boolean>("KEY_FORCE_AUTO_PLAY") ?: false
    private val playbackToken = savedStateHandle.get<String>("KEY_PLAYBACK_TOKEN")
    private val previewImage: ImageUrls? = savedStateHandle.get<String>("KEY_PREVIEW_IMAGE")?.let { ImageUrls(it) }
    /**
     * A replay of 1 keeps the latest Unit, so tryEmit succeeds with no subscribers and stateFlow,
     * subscribing later, still receives a command.
     */
    private val commandChannel = MutableSharedFlow<Unit>(1)

    init {
        commandChannel.tryEmit(Unit)
    }

    private val playbackState = MutableStateFlow<BrightcoveMediaId?>(null)

    private val contentFlow = contentSource.source.flow
        .map { it }
        .distinctUntilChanged()

    private val fullscreenState = MutableStateFlow<Video?>(null)

    private val combinedFlow = playbackState.filterNotNull()
        .flatMapLatest { mediaId -> flowOf(mediaId) }
        .onEach { }

    init {
        // This works only because playbackState is declared above this block.
        playbackState.update { videoId }

        viewModelScope.launch {
            commandChannel.emit(Unit)
        }

        // Without controls, or when forced, playback starts on its own
        if (!controlShow || forceAutoPlay) {
            // filterNotNull skips the initial null until a Video is set, and the collection ends
            // when viewModelScope is cancelled.
            fullscreenState.filterNotNull()
                .onEach { }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Declared after both init blocks, so it is built last; Eagerly starts collecting at once, and
     * the value stays Loading.
     */
    private val stateFlow = commandChannel.flatMapLatest {
        flowOf<PlayerState>(Loading)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = Loading,
    )
}
