/*
 * Ties a Brightcove player view to the activity's lifecycle and keeps one playback controller in
 * the player manager's playerFlow. On create it passes the activity to LifecycleUtil. Then, inside
 * one flow update, it turns off the old controller's emitter and removes its player listener, sets
 * up the new view, and stores a new AdvertisingPlaybackController whose player carries the same
 * listener. On destroy it passes the activity to LifecycleUtil and, unless the activity is only
 * changing configuration, detaches the stored controller and sets the flow to null.
 */
package app.main

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.nordatec.AdvertisingPlaybackController
import app.nordatec.BasePlaybackController
import app.playback3.PlaybackTimeouts
import app.playback3.PlayerAnalyticsController
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.playback.ExoMediaPlayback
import com.brightcove.player.util.LifecycleUtil
import kotlinx.coroutines.flow.update
import za.co.ellevio.plus.ui.MainActivity

class BrightcovePlayerObserver(
    val lifecycleUtil: LifecycleUtil,
    val activity: MainActivity
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        lifecycleUtil.onCreate(null, activity)

        val manager = activity.playerManager
        val playerView = activity.brightcoveExoPlayerVideoView
        // Both casts here and the ExoMediaPlayback cast below throw ClassCastException if the
        // manager or playback has another type.
        val playerManager = manager as PlayerAnalyticsController
        // update applies the lambda to the current value and stores its result, retrying if the
        // flow changed meanwhile, so tearing down the old controller and publishing the new one
        // happen as one step.
        playerManager.playerFlow.update { oldValue ->
            val previous = oldValue as BasePlaybackController?
            // Detach listeners from the previous controller
            previous?.let { controller ->
                controller.eventEmitter().off()
            }

            (playerView.videoDisplay as? ExoPlayerVideoDisplayComponent)?.setConnectAndReadTimeoutMs(
                PlaybackTimeouts.autoCloseDelay.toInt(),
                PlaybackTimeouts.autoCloseDelay.toInt()
            )

            playerManager.setAnalyticsPlayerName(playerView)

            // The listener moves from the old player to the new one, so a single playerListener is
            // never left on a replaced player.
            previous?.playback?.player?.removeListener(playerManager.playerListener)

            val exoPlayback = playerView.playback as ExoMediaPlayback
            return@update AdvertisingPlaybackController(
                exoPlayback,
                playerManager.mediaAnalyticsReporter.get(),
                playerManager.advertisingId
            ).apply {
                exoPlayback.player?.addListener(playerManager.playerListener)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Notify the LifecycleUtil of the destroyed activity
        lifecycleUtil.onActivityDestroyed(activity)
        // On a configuration change the controller stays in the flow, and the recreated activity's
        // onCreate detaches it as the previous value.
        if (!activity.isChangingConfigurations) {
            with(activity.playerManager as PlayerAnalyticsController) {
                playerFlow.update { oldValue ->
                    // Detach listeners from the previous controller
                    (oldValue as BasePlaybackController?)?.let { controller ->
                        controller.eventEmitter().off()
                        controller.playback?.player?.removeListener(playerListener)
                    }

                    null
                }
            }
        }
    }
}
