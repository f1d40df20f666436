package app.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.brightcove.player.appcompat.BrightcovePlayerFragment
import com.brightcove.player.event.Event
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import app.events.BrightcoveEventListenerWrapper
import app.ui2.ComposeHelpers
import player.content.PlayerViewModel

@AndroidEntryPoint
class PrimeVideoPlayerFragment : BrightcovePlayerFragment() {

    internal val viewModel by viewModels<PlayerViewModel>()

    private val lazyHelper by lazy {
        ComposeHelpers()
    }

    private val lazyEventListener by lazy {
        BrightcoveEventListenerWrapper(
            onVideoEnd = { seekToStart(it) },
            onVideoSizeKnown = { width, height -> setVideoSize(width, height) }
        )
    }

    /**
     * When renderView is null the size is dropped.
     */
    fun setVideoSize(width: Int, height: Int) {
        baseVideoView.renderView?.setVideoSize(width, height)
    }

    // Restarts playback from the beginning
    private fun seekToStart(it: Event) {
        baseVideoView.seekTo(0.milliseconds.inWholeMilliseconds)
        baseVideoView.start()
    }

    @Inject lateinit var injectedFactory: ViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The player view is built here instead of inflated, and must be set before the listener
        // below registers on its emitter.
        baseVideoView = BrightcoveExoPlayerVideoView(context).apply {
            finishInitialization()
        }

        // The superclass's returned view is discarded; the ComposeView below is what the fragment
        // shows.
        super.onCreateView(
            inflater, container, savedInstanceState
        )

        lazyEventListener.register(baseVideoView.eventEmitter)

        return ComposeView(requireContext()).apply {
            setContent {
                // 1 wraps the player body in ThemedContent.
                PlayerStateContent(1, this@PrimeVideoPlayerFragment).Content()
            }
        }
    }

    override fun onDestroy() {
        // Unregisters from the same emitter it registered on, before the view is cleared.
        lazyEventListener.unregister(baseVideoView.eventEmitter)
        baseVideoView.clear()
        super.onDestroy()
    }
}
