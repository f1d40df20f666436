package app.tracking

import app.analytics.EventLogger
import app.id.AppIdProviders
import app.nordatec.BasePlaybackController
import com.google.android.exoplayer2.Player

/**
 * Reports what the video players do to analytics: play, pause and completion of the content
 * player, and in addition each ad the server-side ad player starts.
 */
class PlaybackTracker(private val eventLogger: EventLogger) {

    fun attachPlayer(controller: BasePlaybackController, advertisingId: AppIdProviders) {
        controller.playback.player?.addListener(PlayerEvents())
    }

    fun attachSsaiPlayer(controller: BasePlaybackController, advertisingId: AppIdProviders) {
        controller.playback.player?.addListener(PlayerEvents())
        controller.eventEmitter().rootEmitter.on("startAd") { eventLogger.logEvent(AdImpressionEvent) }
    }

    private inner class PlayerEvents : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            eventLogger.logEvent(if (isPlaying) VideoPlayEvent else VideoPauseEvent)
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_ENDED) {
                eventLogger.logEvent(VideoCompleteEvent)
            }
        }
    }
}
