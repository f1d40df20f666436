package za.co.ellevio.plus

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTabStartTest {
    @Test
    fun theHomeTabShowsTheExplorePagesHeroTeasers() = withStartedApp { controller, _ ->
        val root = controller.get().window.decorView
        acceptConsent(root)
        // The app starts on the stations tab (the start-tab setting's default): open the home tab.
        click(root, "Home")
        // The home tab loads the explore page from the content server: wait (in real time) for
        // the hero carousel's first page.
        val expected = listOf("Money Matters", "Personal finance, weekly")
        val shown = awaitTexts(root, expected, clockMs = 100)
        assertTrue(shown.toString(), shown.containsAll(expected))
    }
}
