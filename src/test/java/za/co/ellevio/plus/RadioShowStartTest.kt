package za.co.ellevio.plus

import android.content.Intent
import app.destination.RadioShowDetail
import app.di2.ApplicationComponent
import app.di2.liveRadio
import app.radio.model.StationType
import app.tracking.PlaybackTrackerTest
import navigation2.AppNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class RadioShowStartTest {
    @Test
    @Config(instrumentedPackages = ["com.google.firebase.analytics"], shadows = [PlaybackTrackerTest.LoggedEvents::class])
    fun aLinkToARadioShowOpensItsPageWhereItsStationPlaysAndTheUserFollowsIt() = withStartedApp("https://www.streamhub.example/kfm/mornings") { controller, _ ->
        val root = controller.get().window.decorView
        acceptConsent(root)
        assertShows(root, listOf("KFM 94.5", "Weekdays from six", "KFM Mornings", "Wake up with the KFM team.", "Bookmark"))
        // Listen plays the show's station on the app's live radio.
        click(root, "Listen")
        val component = (controller.get().application as App).generatedComponent() as ApplicationComponent
        assertEquals(StationType.KFM, liveRadio(component).liveStream.player.playingStation.value)
        // Share sends the show page's address.
        click(root, "Share")
        var chooser: Intent? = null
        awaitMain { shadowOf(controller.get()).nextStartedActivity?.also { chooser = it } != null }
        val shared = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://www.streamhub.example/kfm/mornings", shared.getStringExtra(Intent.EXTRA_TEXT))
        // Signed out, Bookmark opens the register wall (the first commit's SubscribeLoginGate); signed in, the user follows the show.
        val logged = PlaybackTrackerTest.LoggedEvents.events.size
        signInPastTheWall(root, component, "Bookmark", "Wake up with the KFM team.")
        // The wall is reported to analytics as its screen view.
        val sinceBookmark = PlaybackTrackerTest.LoggedEvents.events.drop(logged)
        assertTrue(sinceBookmark.toString(), "screen_view reg_wall" in sinceBookmark)
        click(root, "Bookmark")
        assertShows(root, listOf("Bookmarked"))
        // The profile tab lists it among what the user follows (above the bookmarks).
        click(root, "Back")
        assertShows(root, listOf("Profile"))
        click(root, "Profile")
        assertShows(root, listOf("Following", "Money Matters", "KFM Mornings", "Bookmarks"))
        val listed = texts(root)
        assertTrue(listed.toString(), listed.indexOf("KFM Mornings") in listed.indexOf("Following")..listed.indexOf("Bookmarks"))
        // Opened again, the followed show says so; its button unfollows it.
        (component.appNavigatorProvider.get() as AppNavigator).navigate(RadioShowDetail("show-kfm-mornings"))
        assertShows(root, listOf("Wake up with the KFM team.", "Bookmarked"))
        click(root, "Bookmarked")
        assertShows(root, listOf("Bookmark"), absent = "Bookmarked")
    }

    @Test
    fun anIdThatIsNoRadioShowShowsTheErrorAndItsRetry() = withStartedApp { controller, _ ->
        val root = controller.get().window.decorView
        acceptConsent(root)
        val component = (controller.get().application as App).generatedComponent() as ApplicationComponent
        (component.appNavigatorProvider.get() as AppNavigator).navigate(RadioShowDetail("podcast-1"))
        assertShows(root, listOf("Something went wrong", "Try again"), absent = "Money Matters")
    }

    @Test
    fun aFollowedRadioShowThatCouldNotLoadShowsFollowedAfterItsRetry() = withStartedApp { controller, content ->
        acceptConsent(controller.get().window.decorView)
        signIn((controller.get().application as App).generatedComponent() as ApplicationComponent, "listener-1")
        idle()
        // With the content server gone, the show's page shows the error; with it back, listing the show among what
        // listener-1 follows, the retry brings the show, followed.
        assertTheRetryLoads(controller, content, RadioShowDetail("show-kfm-mornings"), "No connection", listOf("KFM Mornings", "Wake up with the KFM team.", "Listen", "Bookmarked"), before = {
            it.follow("listener-1", "show-kfm-mornings", "/kfm/mornings", "RadioDetailPublishedContent")
        })
    }
}
