package za.co.ellevio.plus

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.destination.VideoSeasonEpisodes
import app.di2.ApplicationComponent
import contentserver.ContentServer
import java.net.URI
import navigation2.AppNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class SeasonStartTest {
    @Test
    @Config(qualifiers = "h2000dp") // a season of two pages on one screen
    fun aLinkToASeasonOpensItsPageAndTheShowsOtherSeason() = withStartedApp("https://www.streamhub.example/shows/road-trip/season-1") { controller, content ->
        val root = controller.get().window.decorView
        acceptConsent(root)
        // The show, its seasons to pick from, and the linked season's episodes from the content server.
        assertShows(root, listOf("Road Trip", "Season 1", "Season 2", "Cape Town to Hermanus", "Hermanus to Knysna", "Knysna to Gqeberha"))

        // The other season shows its own episodes, newest first across its two pages (10 a page),
        // and an episode opens its page.
        synchronized(content.data) {
            val first = content.data.item("detail-s2e1")!!
            for (n in 2..12) content.data.content["detail-s2e$n"] = first + mapOf("_id" to "detail-s2e$n", "headline" to "Stop $n", "_sortOrder" to n)
        }
        click(root, "Season 2")
        val shown = awaitTexts(root, listOf("Stop 12", "Stop 2", "Durban to Ballito"), clockMs = 100, absent = "Cape Town to Hermanus")
        assertEquals(listOf("Stop 12", "Stop 11", "Stop 3", "Stop 2", "Durban to Ballito"),
            shown.filter { it in listOf("Stop 12", "Stop 11", "Stop 3", "Stop 2", "Durban to Ballito") })
        // The tapped season's chip is the chosen one.
        assertEquals(true, nodes(root).first { SemanticsActions.OnClick in it.config && it.hasText("Season 2") }.config[SemanticsProperties.Selected])
        click(root, "Durban to Ballito")
        assertShows(root, listOf("Durban to Ballito", "Up the north coast."), absent = "Season 2")
        // A link to the second season opens it on its own episodes, not the first season's (the show's seasons loaded too).
        controller.get().deeplinkNavigator.handle(android.net.Uri.parse("https://www.streamhub.example/shows/road-trip/season-2"))
        assertShows(root, listOf("Season 1", "Season 2", "Stop 12"), absent = "Cape Town to Hermanus")
        repeat(3) { idle() }
        assertShows(root, listOf("Stop 12"), absent = "Cape Town to Hermanus")
    }

    @Test
    fun aLinkToAShowsSpecialsOpensTheirEpisodesWithoutTheSeasonPicker() = withStartedApp { controller, content ->
        // The show's specials (the stand-in data has none), with one episode.
        synchronized(content.data) {
            content.data.content["detail-specials"] = mapOf("__typename" to "VideoSpecialsPublishedContent", "_id" to "detail-specials",
                "_name" to "Road Trip: Specials", "_url" to "/shows/road-trip/specials", "_parent" to mapOf("\$ref" to "detail-show-1"), "_sortOrder" to 3)
            content.data.content["detail-sp-e1"] = content.data.item("detail-s1e1")!! + mapOf("_id" to "detail-sp-e1", "_name" to "Behind the wheel",
                "_url" to "/shows/road-trip/specials/behind", "headline" to "Behind the wheel", "_parent" to mapOf("\$ref" to "detail-specials"))
        }
        val root = controller.get().window.decorView
        acceptConsent(root)
        controller.get().deeplinkNavigator.handle(android.net.Uri.parse("https://www.streamhub.example/shows/road-trip/specials"))
        assertShows(root, listOf("Road Trip", "Behind the wheel"), absent = "Season 1")
    }

    @Test
    fun anIdThatIsNoSeasonShowsTheErrorAndItsRetry() = withStartedApp { controller, _ ->
        val root = controller.get().window.decorView
        acceptConsent(root)
        val component = (controller.get().application as App).generatedComponent() as ApplicationComponent
        (component.appNavigatorProvider.get() as AppNavigator).navigate(VideoSeasonEpisodes("no-such-season", true))
        assertShows(root, listOf("Something went wrong", "Try again"))
    }

    @Test
    fun aSeasonThatCouldNotLoadShowsWholeAfterTheRetry() = withStartedApp { controller, content ->
        val root = controller.get().window.decorView
        acceptConsent(root)
        // With the content server gone, the season's page shows the error; with it back, the retry
        // brings the show, its seasons and the episodes.
        assertTheRetryLoads(controller, content, VideoSeasonEpisodes("detail-season-1", true), "No connection",
            listOf("Road Trip", "Season 2", "Cape Town to Hermanus")) {
            // Another season that fails shows its error alone, not the last season's episodes.
            it.close()
            click(root, "Season 2")
            assertShows(root, listOf("No connection"), absent = "Cape Town to Hermanus")
            // Nor while its Try again loads.
            ContentServer.start(URI(content.url).port).use { again ->
                synchronized(again.data) {
                    click(root, "Try again")
                    idle()
                    assertFalse(texts(root).toString(), "Cape Town to Hermanus" in texts(root))
                }
            }
        }
    }
}
