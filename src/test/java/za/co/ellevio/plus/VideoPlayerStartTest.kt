package za.co.ellevio.plus

import android.content.Intent
import android.content.res.Configuration
import android.view.View
import app.di2.ApplicationComponent
import com.brightcove.player.event.EventType
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import za.co.ellevio.plus.ui.MainActivity
import za.co.ellevio.plus.ui.video.player.VideoPlayerActivity

@RunWith(RobolectricTestRunner::class)
class VideoPlayerStartTest {
    @Test
    fun playOnAVideosPageOpensTheVideoPlayerWhichPlaysIt() = withBrightcoveVideo("6411", "Cape Town to Hermanus", "6411.wav", silence(600)) { brightcove ->
        withStartedApp("https://www.streamhub.example/shows/road-trip/season-1/hermanus") { controller, _ ->
            val root = controller.get().window.decorView
            acceptConsent(root)
            assertShows(root, listOf("Cape Town to Hermanus", "Play"))
            click(root, "Play")
            idle()
            // An on-demand video (player type 0) from its start.
            val player = shadowOf(controller.get()).nextStartedActivity
            assertEquals(0, player.getIntExtra("KEY_PLAYER_TYPE", -1))
            assertEquals(0L, player.getLongExtra("KEY_CURRENT_PROGRESS", -1))
            val playerController = Robolectric.buildActivity(VideoPlayerActivity::class.java, player).setup()
            val view = playerController.get().baseVideoView
            awaitMain { view.isPlaying || view.currentPositionLong > 0 }
            assertEquals("6411", view.currentVideo?.id)
            assertTrue(view.isPlaying || view.currentPositionLong > 0)
            // Leaving the app while it plays keeps the video on screen in picture in picture.
            awaitMain { view.isPlaying }
            playerController.userLeaving()
            assertTrue(playerController.get().isInPictureInPictureMode)
            playerController.get().onPictureInPictureModeChanged(true, view.resources.configuration)
            assertTrue(playerController.get().pictureInPictureState.value)
            playerController.get().onPictureInPictureModeChanged(false, view.resources.configuration)
            assertFalse(playerController.get().pictureInPictureState.value)
            // A switch to dark mode while it plays keeps the player and its video.
            playerController.configurationChange(Configuration(view.resources.configuration).apply { uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL })
            assertEquals("6411", playerController.get().baseVideoView.currentVideo?.id)
            // Shown again after the screen was off (stopped, not destroyed), it goes on where it was, not from its start.
            awaitMain { view.currentPositionLong > 1_500 }
            val seeks = CopyOnWriteArrayList<Any?>()
            view.eventEmitter.on(EventType.SEEK_TO) { seeks.add(it.properties[EventType.SEEK_POSITION]) }
            playerController.pause().stop().start().resume()
            repeat(3) { idle() }
            assertEquals(emptyList<Any?>(), seeks.toList())
            // Destroyed by the system while away (not finishing), it releases its player: none plays unseen.
            playerController.pause().stop().destroy()
            assertEquals(null, view.playback.player)

            // The player left (home button, screen locked) while its video is looked up: the video
            // starts once the player shows again, not unseen.
            val left = synchronized(brightcove) { Robolectric.buildActivity(VideoPlayerActivity::class.java, player).setup().pause().stop() }
            repeat(3) { idle() }
            assertEquals(null, left.get().baseVideoView.currentVideo)
            left.start().resume()
            awaitMain { left.get().baseVideoView.isPlaying }
            assertEquals("6411", left.get().baseVideoView.currentVideo?.id)
            // Paused, leaving the app does not take the player into picture in picture.
            left.get().baseVideoView.eventEmitter.emit(com.brightcove.player.event.EventType.PAUSE)
            awaitMain { !left.get().baseVideoView.isPlaying }
            left.userLeaving()
            assertFalse(left.get().isInPictureInPictureMode)
        }
    }

    @Test
    fun aSignedInViewersVideoPlaysThoughTheLookupOfWhereTheyLeftItFails() = withBrightcoveVideo("6411", "Cape Town to Hermanus", "6411.wav", silence(600)) {
        withStartedApp("https://www.streamhub.example/shows/road-trip/season-1/hermanus") { controller, content ->
            val root = controller.get().window.decorView
            acceptConsent(root)
            // The content server's resume entry of listener-2 is broken: the lookup of where they left the video fails.
            synchronized(content.data) { content.data.map("resume")["listener-2"] = "broken" }
            signIn((controller.get().application as App).generatedComponent() as ApplicationComponent, "listener-2")
            assertShows(root, listOf("Cape Town to Hermanus", "Play"))
            idle()
            click(root, "Play")
            idle()
            // The video player plays the video all the same.
            val view = Robolectric.buildActivity(VideoPlayerActivity::class.java, shadowOf(controller.get()).nextStartedActivity).setup().get().baseVideoView
            awaitMain { view.isPlaying || view.currentPositionLong > 0 }
            assertEquals("6411", view.currentVideo?.id)
        }
    }

    @Test
    fun aVideoWhoseLookupFailsShowsItsErrorAndTryAgainPlaysIt() = withBrightcoveVideo("6411", "Cape Town to Hermanus", "6411.wav", silence(600)) { brightcove ->
        withStartedApp("https://www.streamhub.example/shows/road-trip/season-1/hermanus") { controller, _ ->
            // The catalog cannot be reached when Play opens the player: it shows the error, no video.
            val player = playerOfTheVideosPage(controller) { brightcove.close() }
            assertShows(player.window.decorView, listOf("Something went wrong", "Try again"))
            assertTakesRoom(player.window.decorView, "Try again")
            assertEquals(null, player.baseVideoView.currentVideo)
            // Reached again, Try again looks the video up and plays it.
            withBrightcoveVideo("6411", "Cape Town to Hermanus", "6411.wav", silence(600)) {
                click(player.window.decorView, "Try again")
                awaitMain { player.baseVideoView.isPlaying }
                assertEquals("6411", player.baseVideoView.currentVideo?.id)
                assertShows(player.window.decorView, emptyList(), absent = "Try again")
            }
        }
    }

    @Test
    fun aVideoNotAvailableHereSaysSoInThePlayer() = withBrightcoveVideo("6411", "Cape Town to Hermanus", "6411.wav", silence(600)) { brightcove ->
        brightcove.putVideo(JSONObject().put("id", "6411").put("name", "Cape Town to Hermanus").put("duration", 1_000), geoBlocked = true)
        withStartedApp("https://www.streamhub.example/shows/road-trip/season-1/hermanus") { controller, _ ->
            val player = playerOfTheVideosPage(controller)
            assertShows(player.window.decorView, listOf("Not available here", "This content is not available in your location."))
            assertTakesRoom(player.window.decorView, "Not available here")
            assertEquals(null, player.baseVideoView.currentVideo)
        }
    }

    /** Accepts consent on the video's page the app started on, taps its Play ([beforePlay] first) and starts the player it opens. */
    private fun playerOfTheVideosPage(controller: ActivityController<MainActivity>, beforePlay: () -> Unit = {}): VideoPlayerActivity {
        val root = controller.get().window.decorView
        acceptConsent(root)
        assertShows(root, listOf("Cape Town to Hermanus", "Play"))
        beforePlay()
        click(root, "Play")
        idle()
        return Robolectric.buildActivity(VideoPlayerActivity::class.java, shadowOf(controller.get()).nextStartedActivity).setup().get()
    }

    /** What shows [text] takes room on the screen: the video view does not squeeze it to nothing. */
    private fun assertTakesRoom(root: View, text: String) {
        val shown = nodes(root).first { it.hasText(text) }.boundsInWindow
        assertTrue("$text: $shown", shown.height > 0 && shown.bottom <= root.height)
    }

    @Test
    fun aVideoThatStartsPausesTheEpisodeThatPlays() {
        withBrightcoveVideo("6421", "The petrol price", "6421.wav", silence(60)) { brightcove ->
            val source = JSONObject().put("src", brightcove.putMedia("6411.wav", silence(600)))
            brightcove.putVideo(JSONObject().put("id", "6411").put("name", "Cape Town to Hermanus").put("duration", 1_000).put("sources", JSONArray().put(source)))
            withStartedApp("https://www.streamhub.example/podcasts/morning-drive/petrol-price") { controller, _ ->
                val root = controller.get().window.decorView
                val session = playbackSession(controller)
                acceptConsent(root)
                assertShows(root, listOf("The petrol price", "Play"))
                click(root, "Play")
                val episode = controller.get().brightcoveExoPlayerVideoView.playback.player
                assertTrue(awaitPlaying(session, episode))
                // A video opened in the video player (as its page's Play opens it) pauses the episode: one plays at a time.
                val intent = Intent(controller.get(), VideoPlayerActivity::class.java)
                    .putExtra("KEY_PLAYER_TYPE", 0).putExtra("KEY_EXTRA_VIDEO_ID", "6411").putExtra("KEY_CURRENT_PROGRESS", 0L)
                val view = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup().get().baseVideoView
                awaitMain { view.isPlaying && !episode.playWhenReady }
                assertTrue(view.isPlaying)
                assertEquals(false, episode.playWhenReady)
            }
        }
    }
}
