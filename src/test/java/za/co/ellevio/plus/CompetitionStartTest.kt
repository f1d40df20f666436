/*
 * Checks where a station page's competition teasers lead: the external link starts an activity for
 * its URL, while the internal link loads the web site's competition page in the app's WebView and
 * starts nothing. A now-playing server runs for the test, its URL given through a system property,
 * and is closed in the finally block.
 */
package za.co.ellevio.plus

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.eventstream.StationStreamApi
import navigation.ExternalLinks
import nowplaying.NowPlayingServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CompetitionStartTest {
    /**
     * Depth-first search of the view tree that returns the first WebView found, or null when there
     * is none.
     */
    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    @Test
    fun aStationPagesCompetitionOpensItsPageOnTheWebSiteOrItsExternalLink() {
        val nowPlaying = NowPlayingServer.start()
        System.setProperty(StationStreamApi.SERVER_URL_SETTING, nowPlaying.url)
        try {
            withStartedApp("https://www.streamhub.example/kfm") { controller, _ ->
                val root = controller.get().window.decorView
                acceptConsent(root)
                assertShows(root, listOf("Competitions", "Win concert tickets", "Enter the sponsor's draw"))
                // The external link opens in the browser.
                click(root, "Enter the sponsor's draw")
                idle()
                // Reading nextStartedActivity takes the browser intent off the queue, so the later
                // null check sees only what the internal link starts.
                assertEquals("https://www.sponsor.example/draw", shadowOf(controller.get()).nextStartedActivity.dataString)
                // The internal link opens the competition's page of the web site in the app, before an external link the teaser has too.
                click(root, "Win concert tickets")
                idle()
                assertEquals(ExternalLinks.siteUrl() + "/competitions/win-tickets", shadowOf(webView(root)!!).lastLoadedUrl)
                assertNull(shadowOf(controller.get()).nextStartedActivity)
            }
        } finally {
            // Runs even when an assertion fails, so the server never outlives the test.
            nowPlaying.close()
        }
    }
}
