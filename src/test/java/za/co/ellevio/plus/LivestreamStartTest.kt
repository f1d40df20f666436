package za.co.ellevio.plus

import android.content.Intent
import app.destination.LivestreamContentDetail
import app.di2.ApplicationComponent
import navigation2.AppNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import za.co.ellevio.plus.ui.video.player.VideoPlayerActivity

@RunWith(RobolectricTestRunner::class)
class LivestreamStartTest {
    @Test
    fun aLinkToALiveVideoOpensItsPageAndPlayStartsItsStream() = withBrightcoveVideo("9451", "KFM Live Video", "live.wav", silence(2)) { _ -> withStartedApp("https://www.streamhub.example/kfm/live-video") { controller, _ ->
        val root = controller.get().window.decorView
        acceptConsent(root)
        assertShows(root, listOf("KFM", "KFM Live Video", "The KFM studio, live.", "Play"))
        // Share sends the live video page's address.
        click(root, "Share")
        var chooser: Intent? = null
        awaitMain { shadowOf(controller.get()).nextStartedActivity?.also { chooser = it } != null }
        val shared = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://www.streamhub.example/kfm/live-video", shared.getStringExtra(Intent.EXTRA_TEXT))
        click(root, "Play")
        idle()
        // The video player starts on the live stream.
        val player = shadowOf(controller.get()).nextStartedActivity
        assertEquals("9451", player.getStringExtra("KEY_EXTRA_VIDEO_ID"))
        assertEquals(1, player.getIntExtra("KEY_PLAYER_TYPE", 0))
        // It plays the stream that the catalog holds under that id (Robolectric's audio track may
        // take it whole at once: then it is at its end).
        val view = Robolectric.buildActivity(VideoPlayerActivity::class.java, player).setup().get().baseVideoView
        awaitMain { view.isPlaying || view.currentPositionLong > 0 }
        assertEquals("9451", view.currentVideo?.id)
        assertTrue(view.isPlaying || view.currentPositionLong > 0)
    } }

    @Test
    fun anIdThatIsNoLiveVideoShowsTheErrorAndItsRetry() = withStartedApp { controller, _ ->
        val root = controller.get().window.decorView
        acceptConsent(root)
        val component = (controller.get().application as App).generatedComponent() as ApplicationComponent
        (component.appNavigatorProvider.get() as AppNavigator).navigate(LivestreamContentDetail("video-1"))
        assertShows(root, listOf("Something went wrong", "Try again"))
    }

    @Test
    fun aLiveVideoThatCouldNotLoadShowsAfterItsRetry() = withStartedApp { controller, content ->
        acceptConsent(controller.get().window.decorView)
        // With the content server gone, the live video's page shows the error; with it back, the retry brings the live video.
        assertTheRetryLoads(controller, content, LivestreamContentDetail("livestream-kfm"), "No connection", listOf("KFM Live Video", "The KFM studio, live.", "Play"))
    }
}
