/*
 * Wraps a playback in the base controller and holds a tracker and an identifier provider for the
 * actions it starts. playVideo hands a PlayVideoAction to withPlayback, and that action reads
 * advertisingId from this controller when it rewrites HLS URLs. Error events from the emitter lead
 * to onStop.
 */
package app.nordatec

import app.events.CallbackDispatcher
import app.id.AppIdProviders
import app.tracking.PlaybackTracker
import com.brightcove.player.event.RegisteringEventEmitter
import com.brightcove.player.model.Video
import com.brightcove.player.playback.ExoMediaPlayback
import kotlin.time.Duration

class AdvertisingPlaybackController(
    playbackProvider: ExoMediaPlayback, adTracking: PlaybackTracker,
    advertisingId: AppIdProviders
) :
    BasePlaybackController(playbackProvider) {
    val tracker: PlaybackTracker
    val advertisingId: AppIdProviders

    init {
        this.tracker = adTracking
        this.advertisingId = advertisingId;

        // Make the emitter listen for "error" events so the listener below receives them
        val emitter = playbackProvider.eventEmitter as RegisteringEventEmitter
        // Reflection reaches the emitter's private listenFor list, and the cast throws unless its
        // runtime type is ArrayList. "error" is added before on() registers the listener below.
        val name = emitter::class.java.getDeclaredField("listenFor")
        name.isAccessible = true
        val listenFor = name.get(emitter)
        (listenFor as ArrayList<String>).add("error")
        playbackProvider.eventEmitter.on("error", CallbackDispatcher { onStop() });



    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun playVideo(video: Video, initialTime: Duration, adTag: String?) {
        // The action runs on the player's thread, so it may run after this call has returned.
        withPlayback(
            this.playback,
            PlayVideoAction(video, this, initialTime)
        )

    }

    override fun onStop() {
        super.onStop()

    }
}
