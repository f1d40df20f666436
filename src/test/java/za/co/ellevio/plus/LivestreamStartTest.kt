package za.co.ellevio.plus

import app.destination.LivestreamContentDetail
import app.di2.ApplicationComponent
import navigation2.AppNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LivestreamStartTest {
    @Test
    fun aLinkToALiveVideoOpensItsPageAndPlayStartsItsStream() = withStartedApp("https://www.streamhub.example/kfm/live-video") { controller, _ ->
        val root = controller.get().window.decorView
        acceptConsent(root)
        assertShows(root, listOf("KFM", "KFM Live Video", "The KFM studio, live.", "Play"))
        click(root, "Play")
        idle()
        // The video player starts on the live stream.
        val player = shadowOf(controller.get()).nextStartedActivity
        assertEquals("9451", player.getStringExtra("KEY_EXTRA_VIDEO_ID"))
        assertEquals(1, player.getIntExtra("KEY_PLAYER_TYPE", 0))
    }

    @Test
    fun anIdThatIsNoLiveVideoShowsTheErrorAndItsRetry() = withStartedApp { controller, _ ->
        val root = controller.get().window.decorView
        acceptConsent(root)
        val component = (controller.get().application as App).generatedComponent() as ApplicationComponent
        (component.appNavigatorProvider.get() as AppNavigator).navigate(LivestreamContentDetail("video-1"))
        assertShows(root, listOf("Something went wrong", "Try again"))
    }
}
