package za.co.ellevio.plus.ui.video.player

import android.app.PictureInPictureParams
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.ui.main.AppColorScheme
import app.brightcove.BrightcoveConfig
import app.brightcove.events.FullScreen
import app.cast.CastSetup
import app.chromecast.CastSupport
import app.content4.BrightcoveMediaId
import app.di2.ContentMapper
import app.events.BrightcoveEventListenerWrapper
import app.playback3.PlayerAnalyticsController
import app.ui3.ActivityInitializer
import app.ui3.PlayerActivityAction
import app.ui3.RetryVideoContinuation
import app.ui3.VideoPlayerViewModel
import com.brightcove.player.event.Event
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.brightcove.ssai.SSAIComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import errorview.ErrorView
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import playback.content.PlaybackError
import playback.content.PlaybackUnavailable
import playback.content.VideoContent
import ui.ThemedContent
import za.co.ellevio.kfm945.R
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * The full-screen video player (on demand and live) with picture in picture. ActivityInitializer
 * injects it as soon as a context is available; onCreate hands its Brightcove view to the player
 * manager as the full-screen player, sets up casting and shows the view.
 * Entering and leaving picture in picture are reported on the view's emitter, where the
 * listeners of PlayerActivityAction kind 0 update [pictureInPictureState].
 * The video to play comes from [viewModel] (the intent's extras, looked up in the catalog, with
 * where it starts).
 */
class VideoPlayerActivity : FragmentActivity(), GeneratedComponentManagerHolder {
    @JvmField
    var initialized = false

    lateinit var playerManager: PlayerAnalyticsController
    lateinit var brightcoveConfigHolder: ContentMapper
    lateinit var brightcoveConfig: BrightcoveConfig
    lateinit var chromecastProvider: CastSetup

    private val componentManager by lazy { ActivityComponentManager(this) }

    /** The player view, shared by PlayerContent, the SSAI component and the listeners. */
    val baseVideoView by lazy { BrightcoveExoPlayerVideoView(this) }

    /** True while the activity is shown in picture in picture. */
    val pictureInPictureState = MutableStateFlow(false)

    val ssaiComponent: SSAIComponent by lazy { PlayerActivityAction(this, 1).invoke() as SSAIComponent }

    private val pictureInPictureListeners by lazy {
        PlayerActivityAction(this, 0).invoke() as BrightcoveEventListenerWrapper
    }

    init {
        addOnContextAvailableListener(ActivityInitializer(this, 0))
    }

    fun getActivityComponent(): Any = componentManager.generatedComponent()

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /** The player's state from the intent's extras (KEY_PLAYER_TYPE, KEY_EXTRA_VIDEO_ID, ...). */
    val viewModel: VideoPlayerViewModel by lazy { ViewModelProvider(this)[VideoPlayerViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        playerManager.onPlayerEvent(FullScreen(this, baseVideoView))
        pictureInPictureListeners.register(baseVideoView.eventEmitter)
        chromecastProvider.setUpCast(this, baseVideoView.eventEmitter, CastSupport(this).appId, brightcoveConfig)
        val layout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // The video centred on black, as a player shows it (the app's window background is white).
            gravity = Gravity.CENTER
            setBackgroundColor(Color.BLACK)
            // The view takes the room that the message below leaves (none while a video plays).
            addView(baseVideoView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            // A lookup that failed shows its error and Try again, a video not available here says so.
            addView(ComposeView(this@VideoPlayerActivity).apply { setContent { ThemedContent { PlaybackMessage(viewModel) } } })
        }
        // PlayerContent (app/ui3) draws the controls around this view from VideoPlayerViewModel; it
        // stays out of the build (README, "What is left out"), so the view is shown on its own.
        setContentView(layout)
        // Played only while the player shows: a video whose lookup ends after the user left starts
        // when the player is shown again, not unseen.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.sharedState.collect { state -> if (state is VideoContent) play(state) }
            }
        }
    }

    /**
     * Loads the state's video into the view and plays it from its start position, clamped to the
     * video's length. Its id then goes to the view model's uiState, so the state that follows says
     * it is loaded and it is not loaded again.
     */
    private fun play(content: VideoContent) {
        if (content.wasCrossDomainResumeConsumedForMediaId) return
        val video = content.video
        baseVideoView.clear()
        viewModel.uiState.update { BrightcoveMediaId(video.id) }
        baseVideoView.add(video)
        baseVideoView.seekTo(
            content.playHeadPosition.coerceIn(Duration.ZERO, video.durationLong.milliseconds.coerceAtLeast(Duration.ZERO)).inWholeMilliseconds,
        )
        baseVideoView.start()
    }

    /** Leaving the app while a video plays keeps it on screen in picture in picture. */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        if (baseVideoView.isPlaying && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            enterPictureInPictureMode(PictureInPictureParams.Builder().build())
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        baseVideoView.eventEmitter.emit(
            if (isInPictureInPictureMode) "didEnterPictureInPictureMode" else "didExitPictureInPictureMode",
        )
    }

    override fun onDestroy() {
        pictureInPictureListeners.unregister(baseVideoView.eventEmitter)
        if (!isChangingConfigurations) {
            baseVideoView.playback.destroyPlayer()
        }
        super.onDestroy()
    }

    companion object {
        /** System UI flags of the full-screen player. */
        @JvmField
        val stableFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        @JvmStatic
        fun getBaseVideoView(activity: VideoPlayerActivity): BrightcoveExoPlayerVideoView = activity.baseVideoView

        @JvmStatic
        fun createSsaiComponent(activity: VideoPlayerActivity): SSAIComponent =
            SSAIComponent(activity, activity.baseVideoView)

        /** The player went into picture in picture: the screen around the video is hidden. */
        @JvmStatic
        fun onExitFullScreen(activity: VideoPlayerActivity, event: Event) {
            activity.pictureInPictureState.update { true }
        }
    }
}

/**
 * What the player shows where it has no video, as the first commit's player screen does: the error of a lookup that
 * failed, whose Try again looks it up again (RetryVideoContinuation), or that the video is not available here.
 */
@Composable
private fun PlaybackMessage(viewModel: VideoPlayerViewModel) {
    val state by viewModel.sharedState.collectAsStateWithLifecycle()
    val error = state as? PlaybackError
    if (error == null && state != PlaybackUnavailable) return
    AppColorScheme {
        Surface(color = androidx.compose.ui.graphics.Color.Black, contentColor = MaterialTheme.colorScheme.onBackground) {
            if (error != null) {
                ErrorView(Modifier.padding(16.dp), error.reason) { viewModel.viewModelScope.launch(block = RetryVideoContinuation(viewModel)) }
            } else {
                Column(Modifier.padding(16.dp), Arrangement.spacedBy(12.dp), Alignment.CenterHorizontally) {
                    Text(stringResource(R.string.unsupported_location_title), style = MaterialTheme.typography.titleMedium)
                    Text(stringResource(R.string.unsupported_location_Details), textAlign = TextAlign.Center)
                }
            }
        }
    }
}
