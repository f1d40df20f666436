package za.co.ellevio.plus

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PodcastStartTest {
    @Test
    fun aLinkToAPodcastOpensItsPageAndAnEpisodeOpensItsOwn() = withStartedApp("https://www.streamhub.example/podcasts/the-flight-deck") { controller, _ ->
        val root = controller.get().window.decorView
        acceptConsent(root)
        // The podcast's details, then its episodes, newest first, from the content server.
        val page = listOf("The Flight Deck", "Travel stories from the Weekend Breakfast team.", "Episode 17", "Episode 16")
        val shown = awaitTexts(root, page, clockMs = 100)
        assertTrue(shown.toString(), shown.containsAll(page))

        // An episode opens its page, and the podcast named there opens the podcast's page again.
        click(root, "Episode 16")
        val episode = listOf("Episode 16", "36m", "The Flight Deck")
        val detail = awaitTexts(root, episode, clockMs = 100, absent = "Episode 17")
        assertTrue(detail.toString(), detail.containsAll(episode) && "Episode 17" !in detail)
        click(root, "The Flight Deck")
        val again = awaitTexts(root, page, clockMs = 100)
        assertTrue(again.toString(), again.containsAll(page))
    }
}
