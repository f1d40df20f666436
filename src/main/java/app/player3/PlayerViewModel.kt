package app.player3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.search.SearchContext
import app.sync.MediaFlowLambda
import app.usecase.FlowUseCase
import app.usecase.UseCase
import app.destination.Epg
import app.playback.state.AudioStreamType
import app.playback.state.DownloadsState
import app.playback.state.EmbeddedSectionState
import app.playback.state.LifecycleState
import app.playback.state.PodcastEpisodeState
import app.playback.state.PreRecordedState
import app.search2.openContent
import app.playback.StateEmitter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import navigation2.AppNavigator

class PlayerViewModel(
    val appNavigator: AppNavigator,
    val playbackRepository: FlowUseCase,
    val volumeSource: UseCase,
    val sleepTimerSource: UseCase,
    val queueSource: FlowUseCase,
    val castSource: UseCase,
    val downloadSource: FlowUseCase,
    val mediaController: SearchContext,
    playbackSource: UseCase
) : ViewModel() {

    /**
     * Each emitted Unit restarts the progress flow and refreshes the UI state.
     */
    val events = MutableSharedFlow<Unit>()

    /**
     * transformLatest cancels the previous run on every new event.
     */
    private val progressFlow = events
        .transformLatest(MediaFlowLambda(null, this, 26))
        .onStart(ProgressCollector())

    /**
     * combine waits until all five sources have emitted once. The state is shared only while
     * subscribed and starts as MiniPlayerIdle.
     */
    val stateFlow = combine(
        playbackRepository(),
        downloadSource.repository.playerState,
        playbackSource.repository.player.progress,
        progressFlow,
        PlayerUiStateMapper()
    ).stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(), MiniPlayerIdle
    )

    /**
     * The mini player's button: pauses what plays or loads to play; a stream that is idle goes as
     * [PlayerStateUpdater] says; else it plays on (an item at its end, PREPARED, plays again from its start).
     */
    fun onPlayPauseClick(data: MiniPlayerData) {
        viewModelScope.launch {
            val player = volumeSource.repository.player
            when {
                data.isPlaying || data.isBuffering -> player.pause()
                playbackRepository().first().let { it == LifecycleState.IDLE || it == LifecycleState.ENDED } ->
                    PlayerStateUpdater(this@PlayerViewModel, data.audioStreamType)()
                else -> StateEmitter(player)(this)
            }
        }
    }

    /**
     * A tap on the mini player (the first commit's handler, ContentById kind 25): a station opens its
     * programme guide, other audio the page of its content.
     */
    fun onMiniPlayerClick(data: MiniPlayerData) {
        when (val source = data.audioStreamType) {
            is AudioStreamType -> appNavigator.navigate(Epg(source.stationType))
            is PreRecordedState -> appNavigator.openContent(source.contentReference)
            is DownloadsState -> appNavigator.openContent(source.contentReference)
            is PodcastEpisodeState -> appNavigator.openContent(source.episodeContentReference)
            is EmbeddedSectionState -> appNavigator.openContent(source.originContentReference)
            else -> Unit
        }
    }
}
