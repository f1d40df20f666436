package app.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.google.android.gms.cast.framework.CastContext
import app.brightcove.BrightcoveConfig
import app.brightcove.events.Inline
import app.cast.CastSetup
import app.chromecast.CastSupport
import app.di2.ContentMapper
import app.events.EventListenerGroup
import app.events.BrightcoveEventListenerWrapper
import com.brightcove.player.appcompat.BrightcovePlayerFragment
import app.playback.players.AttachedVideoPlayer
import app.playback3.PlayerAnalyticsListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import player.content.PlayerViewModel

/**
 * Configures the Brightcove player and Chromecast support and shows the player UI in Compose.
 */
@AndroidEntryPoint
class PlayerFragment : BrightcovePlayerFragment() {
    // Injected in onAttach
    @Inject
    lateinit var playerManager: PlayerAnalyticsListener
    val playerViewModel: PlayerViewModel by viewModels()

    // Injected in onAttach
    @Inject
    lateinit var playerConfig: ContentMapper

    // Injected in onAttach
    @Inject
    lateinit var brightcoveConfig: BrightcoveConfig
    private val castSupport: CastSupport by lazy {
        CastSupport(requireContext())
    }
    @Inject
    lateinit var chromecastProvider: CastSetup
    private val eventListenerGroup: EventListenerGroup by lazy {
        VideoPlaybackLambda(this, 0).invoke() as BrightcoveEventListenerWrapper
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuse the video view of the player still held by the player manager, else start a new one
        baseVideoView = (playerManager.currentPlayer.value as? AttachedVideoPlayer)?.videoView
            ?: BrightcoveExoPlayerVideoView(context)
        // Both a reused view and a new view are finished here, before the base class's
        // onCreateView runs.
        baseVideoView.finishInitialization()
        super.onCreateView(inflater, container, savedInstanceState)

        playerManager.onPlayerEvent(Inline(baseVideoView))
        // This is paired with the unregister in onDestroy. Both use the one lazily created group.
        eventListenerGroup.register(baseVideoView.eventEmitter)

        // Cast setup is bound to the emitter of whichever view was chosen above.
        chromecastProvider.setUpCast(
            requireActivity(),
            baseVideoView.eventEmitter,
            castSupport.appId,
            brightcoveConfig
        )

        return ComposeView(requireContext()).apply {
            setContent {
                PlayerContent(1, this@PlayerFragment)
            }
        }
    }

    override fun onDestroy() {
        chromecastProvider.apply {
            // This runs only when the activity is finishing, not on recreation. Passing true also
            // stops casting on the receiver.
            if (requireActivity().isFinishing) {
                CastContext.getSharedInstance(requireActivity()).sessionManager.endCurrentSession(true)
            }
        }
        eventListenerGroup.unregister(baseVideoView.eventEmitter)
        // The player is only released when the activity itself is finishing
        if (requireActivity().isFinishing) {
            // The players are removed before the view is cleared and its player destroyed. On
            // recreation they are left in place, so currentPlayer can still supply the view.
            playerManager.apply {
                removePlayers()
                baseVideoView.clear()
                baseVideoView.playback.destroyPlayer()
            }
        }

        // Called last, because the steps above use requireActivity.
        super.onDestroy()
    }
}
