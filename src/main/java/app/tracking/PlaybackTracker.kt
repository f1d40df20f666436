package app.tracking

import app.analytics.EventLogger
import app.id.AppIdProviders
import app.nordatec.BasePlaybackController
import com.brightcove.player.event.EventType
import com.brightcove.player.model.Video
import com.google.firebase.analytics.logEvent

/**
 * Reports what the video players do to Firebase Analytics (through the app's EventLogger, whose
 * consent setting governs collection): play, pause and completion of the content player, and in
 * addition each ad the server-side ad player starts. Each Brightcove event is logged under its own
 * type name, with the video's id when the event carries a video.
 */
class PlaybackTracker(private val eventLogger: EventLogger) {

    fun attachPlayer(controller: BasePlaybackController, advertisingId: AppIdProviders) {
        report(controller, EventType.DID_PLAY, EventType.DID_PAUSE, EventType.COMPLETED)
    }

    fun attachSsaiPlayer(controller: BasePlaybackController, advertisingId: AppIdProviders) {
        report(controller, EventType.DID_PLAY, EventType.DID_PAUSE, EventType.COMPLETED, "startAd")
    }

    // The playback's own emitter only hears what the playback listens for, so the tracker listens
    // on the root emitter that the whole video view shares.
    private fun report(controller: BasePlaybackController, vararg types: String) {
        val emitter = controller.eventEmitter().rootEmitter
        for (type in types) {
            emitter.on(type) { event ->
                eventLogger.firebaseAnalyticsHolder.lazy.value.logEvent(type) {
                    (event.properties[EventType.VIDEO] as? Video)?.id?.let { param("video_id", it) }
                }
            }
        }
    }
}
