package app.nordatec

import androidx.fragment.app.Q
import app.destination.ActionHandler
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.model.Video
import com.brightcove.player.playback.ExoMediaPlayback
import com.google.android.exoplayer2.C
import kotlin.time.Duration

/**
 * Base for controllers that share one ExoMediaPlayback; subclasses decide how playVideo loads
 * content.
 */
abstract class BasePlaybackController(playbackProvider: ExoMediaPlayback) {
    val playback: ExoMediaPlayback = playbackProvider

    init {
        // Make sure the playback has created its player before configuring it
        if (playback.player == null) {
            playback.addAll(emptyList())
        }
        // Passing true hands audio focus handling to the player and keeps its current attributes.
        playback.player.setAudioAttributes(playback.player.audioAttributes, true)
        if (playback.player == null) {
            playback.addAll(emptyList())
        }
        if (playback.player != null) {
            // WAKE_MODE_NETWORK keeps the CPU and Wi-Fi awake during playback, so streaming
            // continues with the screen off.
            playback.player.setWakeMode(C.WAKE_MODE_NETWORK)
        }

    }




    fun eventEmitter(): EventEmitter {
        return this.playback.eventEmitter;
    }

    abstract fun playVideo(video: Video, initialTime: Duration, adTag: String?)

    /**
     * Subclasses that override these hooks should call super so the handler still runs.
     */
    open fun onPause() {
        Q.u(this.playback, ActionHandler(26))
    }

    open fun onResume() {
        Q.u(this.playback, ActionHandler(25))
    }

    open fun onStop() {
        Q.u(this.playback, ActionHandler(27))
    }


}
