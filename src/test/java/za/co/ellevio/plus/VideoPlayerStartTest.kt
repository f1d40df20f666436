package za.co.ellevio.plus

import android.content.res.Configuration
import com.brightcove.player.event.EventType
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
}
