package za.co.ellevio.plus

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsStartTest {
    @Test
    fun aLinkToANewsArticleOpensTheArticleAndItsSectionsOpenAnother() = withStartedApp("https://www.streamhub.example/news/water-restrictions-eased") { controller, _ ->
        // The link is looked up on the content server, then the article: wait (in real time) for it.
        val expected = listOf("Water restrictions eased", "Dam levels are up after the rains.", "Every drop saved made this possible.")
        val shown = awaitTexts(controller.get().window.decorView, expected)
        assertTrue(shown.toString(), shown.containsAll(expected))

        // Below it, its sections: another article, which a tap opens.
        assertShows(controller.get().window.decorView, listOf("More news", "Derby ends level"))
        click(controller.get().window.decorView, "Derby ends level")
        assertShows(controller.get().window.decorView, listOf("Derby ends level", "Two late goals share the points."), absent = "Water restrictions eased")
    }
}
