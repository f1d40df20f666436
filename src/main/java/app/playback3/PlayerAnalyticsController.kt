/*
 * Holds the current main and SSAI playback controllers in two state flows. As each non-null
 * controller arrives, the class attaches it to the playback tracker on an io scope and registers
 * play-coordination handlers on a UI scope. onPlayerEvent is the entry point: for each view event
 * it sets the display timeouts and the analytics player name. An Inline event then creates the
 * SSAI controller once and attaches playerListener, while a FullScreen event registers a play
 * handler and keeps the activity. Callers read playerState and ssaiState as read-only views of the
 * same flows.
 */
package app.playback3

import app.nordatec.BasePlaybackController
import app.nordatec.SsaiPlaybackController
import app.brightcove.events.BrightcoveEventListenerId
import app.brightcove.events.FullScreen
import app.brightcove.events.Inline
import app.brightcove.events.VideoViewProvider
import app.di2.ContentMapper
import app.id.AppIdProviders
import app.tracking.PlaybackTracker
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.playback.ExoMediaPlayback
import com.brightcove.player.view.BaseVideoView
import com.brightcove.ssai.SSAIComponent
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import za.co.ellevio.plus.ui.video.player.VideoPlayerActivity

/**
 * PlayerAnalyticsListener implementation that configures Brightcove player analytics
 * and keeps track of the active playback controllers.
 */
class PlayerAnalyticsController(
    val mediaAnalyticsReporter: dagger.Lazy<PlaybackTracker>,
    val advertisingId: AppIdProviders,
    private val buildInfoProvider: ContentMapper,
    uiDispatcher: CoroutineDispatcher,
    ioDispatcher: CoroutineDispatcher

) : PlayerAnalyticsListener {

    /**
     * Runs the play-event registrations made in init and the pauses of PlayerEventHandler; the
     * analytics collectors run on the io scope created in init.
     */
    @JvmField
    val uiScope = CoroutineScope(uiDispatcher + SupervisorJob())
    /**
     * Collectors skip null, so resetting to null triggers nothing; because StateFlow ignores a
     * value equal to the current one, setting the same controller again does not attach it twice.
     */
    @JvmField
    val playerFlow = MutableStateFlow<BasePlaybackController?>(null)
    @JvmField
    val ssaiFlow = MutableStateFlow<BasePlaybackController?>(null)
    /**
     * Set from the token of the last FullScreen "play" registration and overwritten on each later
     * FullScreen event.
     */
    private var eventListenerId: BrightcoveEventListenerId? = null
    val playerState: StateFlow<BasePlaybackController?> = playerFlow.asStateFlow()
    val ssaiState: StateFlow<BasePlaybackController?> = ssaiFlow.asStateFlow()
    /**
     * Held weakly so this controller does not keep the activity alive; it stays null until the
     * first FullScreen event.
     */
    @JvmField
    var activityRef: WeakReference<VideoPlayerActivity>? = null
    /**
     * Built with this controller and attached to the SSAI player's underlying player in the Inline
     * branch.
     */
    val playerListener = AutoCloseListener(this)

    /**
     * mediaAnalyticsReporter is a dagger Lazy, so the tracker is first created inside a collector
     * on the io dispatcher rather than during construction.
     */
    init {
        val ioScope = CoroutineScope(ioDispatcher + SupervisorJob())
        playerFlow.filterNotNull()
            .onEach { controller -> mediaAnalyticsReporter.get().attachPlayer(controller, advertisingId) }
            .launchIn(ioScope)
        ssaiFlow.filterNotNull()
            .onEach { controller -> mediaAnalyticsReporter.get().attachSsaiPlayer(controller, advertisingId) }
            .launchIn(ioScope)
        // One player plays at a time: when a main controller's player starts, the SSAI player
        // pauses (mode 1); when an SSAI controller's player starts, the full-screen activity
        // closes and the main player pauses (mode 2).
        @Suppress("UNCHECKED_CAST")
        playerFlow.filterNotNull()
            .onEach(PlayerReadyCoroutine(this, null) as suspend (BasePlaybackController) -> Unit)
            .launchIn(uiScope)
        @Suppress("UNCHECKED_CAST")
        ssaiFlow.filterNotNull()
            .onEach(PlayListenerCoroutine(this, null) as suspend (BasePlaybackController) -> Unit)
            .launchIn(uiScope)
    }

    /**
     * The name is built from the platform's name: if that name is ANDROID, the result is
     * "prime_ANDROID_brightcove_player_release_1.0.17".
     */
    fun setAnalyticsPlayerName(player: BaseVideoView) {
        val analytics = player.analytics
        val id = buildInfoProvider.platform.name
        val playerName = "prime_${id}_brightcove_player_release_1.0.17"
        analytics.setPlayerName(playerName)
    }

    override fun onPlayerEvent(event: VideoViewProvider) {
        // Applies autoCloseDelay, converted with toInt, as both the connect and the read timeout
        // in milliseconds; displays that are not ExoPlayerVideoDisplayComponent are left
        // unchanged.
        fun getJobResult(videoView: BaseVideoView) {
            val timeoutDuration = PlaybackTimeouts.autoCloseDelay
            val displayComponent = videoView.videoDisplay
            if (displayComponent is ExoPlayerVideoDisplayComponent) {
                displayComponent.setConnectAndReadTimeoutMs(
                    timeoutDuration.toInt(),
                    timeoutDuration.toInt()
                )
            }
        }

        // These two steps run for every event before the branch, so events that are neither Inline
        // nor FullScreen get only these.
        getJobResult(event.videoView)
        setAnalyticsPlayerName(event.videoView)
        when (event) {
            is Inline -> {
                // The SSAI player is only created once
                if (ssaiFlow.value == null) {
                    // Compare-and-set loop: it reads the current value, builds a new controller
                    // and publishes it only if the value is still the one read, otherwise it
                    // retries with a fresh controller. Publishing starts the tracker attach and
                    // the play-listener collector.
                    do {
                        val oldPlayer = ssaiFlow.value
                        oldPlayer?.eventEmitter()?.off()
                        // Configure new SSAI player
                        val view = event.videoView
                        // The cast throws ClassCastException if the view's playback is not an
                        // ExoMediaPlayback.
                        val newPlayer = SsaiPlaybackController(
                            view.playback as ExoMediaPlayback
                        ).apply {
                            ssaiComponent = SSAIComponent(view.context, view)
                            videoView = view
                        }
                    } while (!ssaiFlow.compareAndSet(oldPlayer, newPlayer))
                }
                // Removing first keeps playerListener registered at most once when InlineMode
                // events repeat.
                ssaiFlow.value?.playback?.let { playback ->
                    playback.player?.removeListener(playerListener)
                    // If the playback has no player yet, nothing is attached and a later Inline
                    // event gets another chance.
                    playback.player?.addListener(playerListener)
                }
            }

            is FullScreen -> {
                // Registers PlayerEventHandler with argument 0 on the view's "play" event; the
                // returned token is kept in eventListenerId.
                val buttonClickable =
                    event.videoView.eventEmitter.on("play", PlayerEventHandler(this, 0))
                this.eventListenerId = BrightcoveEventListenerId(buttonClickable)
                // The reference is replaced on each FullScreen event, so the SSAI play handler
                // acts on the most recent activity.
                activityRef = WeakReference(event.activity)
            }
        }
    }
}
