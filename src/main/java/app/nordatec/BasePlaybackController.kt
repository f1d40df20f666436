/*
 * Holds a playback and sets up its player at construction, turning on audio focus handling and a
 * network wake mode. Pause, resume and stop each route an ActionHandler built from a code through
 * withPlayback, and subclasses supply playVideo. As a result, every playback change is made on the
 * player's looper.
 */
package app.nordatec

import android.os.Handler
import android.os.Looper
import app.destination.ActionHandler
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.model.Video
import com.brightcove.player.playback.ExoMediaPlayback
import com.google.android.exoplayer2.C
import kotlin.time.Duration

abstract class BasePlaybackController(playbackProvider: ExoMediaPlayback) {
    @JvmField
    val playback: ExoMediaPlayback = playbackProvider

    init {
        // Make sure the playback has created its player before configuring it
        if (playback.player == null) {
            playback.addAll(emptyList())
        }
        // Passing the current attributes back with true keeps them unchanged but turns on audio
        // focus handling.
        playback.player.setAudioAttributes(playback.player.audioAttributes, true)
        if (playback.player == null) {
            playback.addAll(emptyList())
        }
        // The wake mode is set only if a player exists after the second empty addAll.
        if (playback.player != null) {
            playback.player.setWakeMode(C.WAKE_MODE_NETWORK)
        }

    }




    /**
     * JvmName keeps getEventEmitter as the JVM name for Java callers.
     */
    @JvmName("getEventEmitter")
    fun eventEmitter(): EventEmitter {
        return this.playback.eventEmitter;
    }

    abstract fun playVideo(video: Video, initialTime: Duration, adTag: String?)

    open fun onPause() {
        withPlayback(this.playback, ActionHandler(26))
    }

    open fun onResume() {
        withPlayback(this.playback, ActionHandler(25))
    }

    open fun onStop() {
        withPlayback(this.playback, ActionHandler(27))
    }


}

/**
 * Runs [action] on [playback] on the thread its player belongs to: at once when called there,
 * otherwise posted to that thread.
 */
fun withPlayback(playback: ExoMediaPlayback, action: (ExoMediaPlayback) -> Any?) {
    // With no player there is no applicationLooper, so the main looper is used instead.
    val looper = playback.player?.applicationLooper ?: Looper.getMainLooper()
    if (Looper.myLooper() == looper) {
        action(playback)
    } else {
        // A posted action runs later, so its changes are not yet visible when this function
        // returns.
        Handler(looper).post { action(playback) }
    }
}
