/*
 * Owns one playback session. It picks the player-state flow for the playback mode, exposes lazily
 * built lifecycle and position flows, and sends commands through shared flows. Seek, reset, stop
 * and release commands are emitted on stopChannel. While a player is attached, a collection
 * started in init hands each command to PlaybackEventHandler for that player. Another collection
 * pairs the signed-in user's id with each non-null session state for analytics.
 */
package app.playback

import app.auth.AuthClaimsSource
import app.brightcove2.IxveTroResumeRepository
import app.di2.ContentMapper
import app.playback.state.LifecycleState
import app.playback.state.PlaybackEvent
import app.playback.state.PlaybackMode
import kotlin.time.Duration
import app.playback.state.PrimaryMode
import app.playback.state.SecondaryMode
import app.playback3.PlayerAnalyticsController
import app.playback3.PlayerAnalyticsListener
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

class PlaybackSessionController(
    type: PlaybackMode,
    playerManager: PlayerAnalyticsListener,
    authInfoProvider: AuthClaimsSource,
    brightcoveIxveTroResumeRepository: IxveTroResumeRepository,
    buildInfoProvider: ContentMapper,
    ioDispatcher: CoroutineDispatcher,
    dataSource: CoroutineDispatcher
) {

    val repository = brightcoveIxveTroResumeRepository
    val dataSource = dataSource
    @JvmField
    val appId = "com.example.radioapp"

    /**
     * SupervisorJob keeps a failure in one collection launched here from cancelling the others.
     */
    val coroutineScope = CoroutineScope(
        SupervisorJob() + ioDispatcher,
    )
    @JvmField
    val scope: CoroutineScope = coroutineScope

    @JvmField
    val stateChannel = MutableSharedFlow<Unit>()
    @JvmField
    val resumeChannel = MutableSharedFlow<Unit>(replay = 1)
    val stopChannel = MutableSharedFlow<PlaybackEvent>()
    /**
     * replay = 1 hands the latest error to each collector that subscribes later.
     */
    val errorChannel = MutableSharedFlow<SessionError>(replay = 1)

    @JvmField
    val playerState = when (type) {
        PrimaryMode -> (playerManager as PlayerAnalyticsController).playerState
        SecondaryMode -> (playerManager as PlayerAnalyticsController).ssaiState
    }
    val sessionStateFlow = playerState.map { it?.eventEmitter() }

    /**
     * lazy builds each flow on the first read of value and caches it for later reads.
     */
    private val interruptionState = lazy(
        PlaybackFlows(this, 0)
    )

    fun getInterruptionState(): Flow<LifecycleState> {
        @Suppress("UNCHECKED_CAST")
        return interruptionState.value as Flow<LifecycleState>
    }

    val durationState = lazy(
        PlaybackFlows(this, 1)
    )

    val idleState = lazy(
        PlaybackFlows(this, 2)
    )

    init {
        val collector = ReleaseHandlerLambda(this)
        val scopeCollection = playerState.onEach(collector.asSuspend())

        // Runs ReleaseHandlerLambda for every player-state value, including null.
        scopeCollection.launchIn(coroutineScope)

        // transformLatest restarts command forwarding for each new non-null player and cancels the
        // forwarding bound to the previous player.
        val singleCollect = playerState.filterNotNull()
        singleCollect
            .transformLatest(SessionStateCollector(this, 4))
            .launchIn(coroutineScope)

        // Each new claims value restarts the analytics forwarding with that user's id.
        val deferredCollect = authInfoProvider.userClaimsFlow()
        deferredCollect
            .transformLatest(SessionStateCollector(this, 3))
            .launchIn(coroutineScope)
    }

    /** The player's lifecycle, NONE until the first player reports. */
    fun lifecycleStates(): Flow<LifecycleState> = getInterruptionState()

    /** Where the controller calls run. */
    val dispatcher: CoroutineDispatcher
        get() = dataSource

    /** The player's position, read every half second (zero while no player is attached). */
    @Suppress("UNCHECKED_CAST")
    val progress: Flow<Duration>
        get() = idleState.value as Flow<Duration>

    /** Pauses the player. */
    suspend fun pause() = stopChannel.emit(PlaybackEvent.Release)

    /** Plays the current item again from its start: a seek to zero, then play on ([StateEmitter]). */
    suspend fun replay() = kotlinx.coroutines.coroutineScope {
        // stopChannel has no buffer, so current collectors receive the seek before the PlayerStop
        // event is emitted.
        DurationChangeEmitter(Duration.ZERO, this@PlaybackSessionController)(this)
        StateEmitter(this@PlaybackSessionController)(this)
    }
}
