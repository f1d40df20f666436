package za.co.ellevio.plus

import androidx.compose.ui.semantics.SemanticsActions
import app.destination.AudioPodcastDetails
import app.di2.ApplicationComponent
import navigation2.AppNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class PodcastStartTest {
    @Test
    @Config(qualifiers = "h2000dp") // the whole list on one screen
    fun aLinkToAPodcastOpensItsPageAndAnEpisodeOpensItsOwn() = withStartedApp("https://www.streamhub.example/podcasts/the-flight-deck") { controller, _ ->
        val root = controller.get().window.decorView
        acceptConsent(root)
        // The podcast's details, then its episodes, newest first, from the content server.
        val page = listOf("The Flight Deck", "Travel stories from the Weekend Breakfast team.", "Episode 17", "Episode 16")
        assertShows(root, page)

        // Scrolled to its end, the list goes on after the first page (17 to 3) with the next one (2
        // and 1). The oldest episode opens its page, and the podcast named there opens the podcast's
        // page again.
        repeat(3) {
            nodes(root).first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 100_000f)
            idle()
        }
        assertShows(root, listOf("Episode 1"))
        assertEquals((17 downTo 1).map { "Episode $it" }, texts(root).filter { Regex("Episode \\d+").matches(it) })
        click(root, "Episode 1")
        assertShows(root, listOf("Episode 1", "21m", "The Flight Deck"), absent = "Episode 2")
        click(root, "The Flight Deck")
        assertShows(root, page)
    }

    @Test
    fun aLinkToAVideoPodcastOpensItsPageWhereTheUserFollowsIt() = withStartedApp("https://www.streamhub.example/podcasts/studio-sessions") { controller, _ ->
        val root = controller.get().window.decorView
        acceptConsent(root)
        // The video podcast and its episodes, newest first.
        assertShows(root, listOf("Studio Sessions", "Episodes (2)", "Live in studio: The Kiffness", "Live in studio: Msaki"))
        // Signed out, Bookmark opens the register wall; bookmarked by a signed-in user, the podcast is
        // among what the profile tab lists as followed.
        signInPastTheWall(root, (controller.get().application as App).generatedComponent() as ApplicationComponent, "Bookmark", "Studio Sessions")
        click(root, "Bookmark")
        assertShows(root, listOf("Bookmarked"))
        // Tapped again, it unfollows; once more, it follows.
        click(root, "Bookmarked")
        assertShows(root, listOf("Bookmark"), absent = "Bookmarked")
        click(root, "Bookmark")
        assertShows(root, listOf("Bookmarked"))
        controller.get().onBackPressedDispatcher.onBackPressed()
        assertShows(root, listOf("Profile"))
        click(root, "Profile")
        assertShows(root, listOf("Following", "Money Matters", "Studio Sessions", "Bookmarks"))
        val listed = texts(root)
        assertTrue(listed.toString(), listed.indexOf("Studio Sessions") in listed.indexOf("Following")..listed.indexOf("Bookmarks"))
        // Tapped there, the follow opens the video podcast's page.
        click(root, "Studio Sessions")
        assertShows(root, listOf("Studio Sessions", "Episodes (2)"), absent = "My content")
    }

    @Test
    fun anIdThatIsNoPodcastShowsTheErrorAndItsRetry() = withStartedApp { controller, _ ->
        val root = controller.get().window.decorView
        acceptConsent(root)
        // An episode's id on the podcast page: the server has no podcast under it.
        val component = (controller.get().application as App).generatedComponent() as ApplicationComponent
        (component.appNavigatorProvider.get() as AppNavigator).navigate(AudioPodcastDetails("flight-1"))
        assertShows(root, listOf("Something went wrong", "Try again"), absent = "Episode 1")
    }

    @Test
    fun aFollowedPodcastThatCouldNotLoadShowsFollowedAfterItsRetry() = withStartedApp { controller, content ->
        acceptConsent(controller.get().window.decorView)
        signIn((controller.get().application as App).generatedComponent() as ApplicationComponent, "listener-1")
        idle()
        // With the content server gone, the podcast's page shows that there is no connection; with it back, listing the
        // podcast among what listener-1 follows, the retry brings the podcast, followed.
        assertTheRetryLoads(controller, content, AudioPodcastDetails("podcast-3"), "No connection", listOf("The Flight Deck", "Episode 17", "Bookmarked"), before = {
            it.follow("listener-1", "podcast-3", "/podcasts/the-flight-deck", "AudioPodcastPublishedContent")
        })
    }
}
