package app.tracking

import android.os.Bundle
import app.di2.ApplicationComponent
import app.id.AppIdProviders
import app.nordatec.AdvertisingPlaybackController
import app.playback3.PlayerAnalyticsController
import com.brightcove.player.event.EventType
import com.brightcove.player.model.Video
import com.brightcove.player.playback.ExoMediaPlayback
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.time.Duration
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLooper
import servers.brightcove.PlaybackServer
import za.co.ellevio.plus.App
import za.co.ellevio.plus.silence

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.google.firebase.analytics"], shadows = [PlaybackTrackerTest.LoggedEvents::class])
class PlaybackTrackerTest {
    /** Keeps the events the app hands to Firebase Analytics (name and video id, or a screen's slug), and its collection switch. */
    @Implements(FirebaseAnalytics::class)
    class LoggedEvents {
        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            events.add(name + " " + (params?.getString("video_id") ?: params?.getString("slug")
                ?: listOfNotNull(params?.getString("page_name"), params?.getString("station_name")).joinToString(" ")))
        }

        /** Keeps each setting of the collection switch, in order. */
        @Implementation
        fun setAnalyticsCollectionEnabled(enabled: Boolean) { collection.add(enabled) }

        companion object {
            val events: MutableList<String> = CopyOnWriteArrayList()
            val collection: MutableList<Boolean> = CopyOnWriteArrayList()
        }
    }

    private val server = PlaybackServer("acct", "pk")

    @After
    fun stop() = server.close()

    // The player's thread runs on the clock of the main looper, so time moves on with it.
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(5)
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        }
    }

    /** Plays a video of [seconds] of silence through a controller published as the app's player, which the app has the tracker watch. */
    private fun play(seconds: Int): AdvertisingPlaybackController {
        LoggedEvents.events.clear()
        val app = RuntimeEnvironment.getApplication() as App
        val component = app.generatedComponent() as ApplicationComponent
        val ids = component.appIdProvidersProvider.get() as AppIdProviders
        val view = BrightcoveExoPlayerVideoView(app)
        val controller = AdvertisingPlaybackController(view.playback as ExoMediaPlayback, component.playbackTrackerProvider.get() as PlaybackTracker, ids)
        (component.playerAnalyticsListenerProvider.get() as PlayerAnalyticsController).playerFlow.value = controller
        // The app has the tracker watch it in the background: a pause sent until it is heard, before the video plays.
        idleUntil { controller.eventEmitter().rootEmitter.emit(EventType.DID_PAUSE); LoggedEvents.events.isNotEmpty() }
        ShadowLooper.idleMainLooper()
        LoggedEvents.events.clear()
        val video = Video.fromJson(
            JSONObject().put("id", "v1").put("name", "Silence").put("duration", seconds * 1000)
                .put("sources", JSONArray().put(JSONObject().put("src", server.putMedia("silence.wav", silence(seconds))))),
        )
        controller.playVideo(video, Duration.ZERO, null)
        return controller
    }

    @Test
    fun playAndPauseOfTheAppsPlayerReachAnalytics() {
        // Ten minutes: it plays on well past the pause, even on a busy machine where the player runs ahead of the test.
        val controller = play(600)
        idleUntil { LoggedEvents.events.isNotEmpty() }
        controller.onPause()
        idleUntil { LoggedEvents.events.size > 1 }

        assertEquals(listOf("didPlay v1", "didPause v1"), LoggedEvents.events)
    }

    @Test
    fun aVideoPlayedToItsEndReportsItsCompletion() {
        play(1)
        idleUntil { LoggedEvents.events.size > 1 }

        assertEquals(listOf("didPlay v1", "completed v1"), LoggedEvents.events.take(2))
    }
}
