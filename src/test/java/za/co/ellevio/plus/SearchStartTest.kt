package za.co.ellevio.plus

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import contentserver.ContentServer
import java.net.URI
import predictive.PredictiveSearchServer
import search.PREDICTIVE_SEARCH_URL_SETTING
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class SearchStartTest {
    /** The search button of the profile tab's library opens the search screen; [term] is typed in its field. */
    private fun typeInSearch(root: View, term: String) {
        click(root, "Profile")
        assertShows(root, listOf("My content"))
        click(root, "Search")
        idle()
        nodes(root).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.RequestFocus].action!!.invoke()
        idle()
        nodes(root).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(term))
    }

    @Test
    fun searchOpensFromTheMainScreenShowsTheResultsOfATypedTermAndOpensOne() = withStartedApp(inTouchMode = true) { controller, content ->
        val predictive = PredictiveSearchServer.start(content.data)
        System.setProperty(PREDICTIVE_SEARCH_URL_SETTING, predictive.url)
        var back: ContentServer? = null
        try {
            val root = controller.get().window.decorView
            acceptConsent(root)

            typeInSearch(root, "money matters")
            // The term's predictive search: the completions of the endpoint.
            var shown = awaitTexts(root, listOf("Money Matters"), clockMs = 100)
            assertTrue(shown.toString(), "Money Matters" in shown && "Results" !in shown)
            // With the content server gone, the search shows its error; its retry sends it again.
            content.close()
            nodes(root).first { SemanticsActions.OnImeAction in it.config }.config[SemanticsActions.OnImeAction].action!!.invoke()
            shown = awaitTexts(root, listOf("Results", "No connection"), clockMs = 100)
            assertTrue(shown.toString(), "No connection" in shown && "No results found." !in shown)
            // The submitted term let go of the field: the keyboard is not left over the results.
            assertEquals(false, nodes(root).first { SemanticsActions.SetText in it.config }.config[SemanticsProperties.Focused])
            back = ContentServer.start(URI(content.url).port)
            click(root, "Try again")

            shown = awaitTexts(root, listOf("Results", "Budgets that work"), clockMs = 100, absent = "No connection")
            assertTrue(shown.toString(), shown.containsAll(listOf("Results", "Budgets that work")))
            // The media type filters: no video matches the term, the audio results show again.
            click(root, "Video")
            shown = awaitTexts(root, listOf("No results found."), clockMs = 100, absent = "Budgets that work")
            assertTrue(shown.toString(), "No results found." in shown && "Budgets that work" !in shown)
            assertEquals(true, nodes(root).first { SemanticsActions.OnClick in it.config && it.hasText("Video") }.config[SemanticsProperties.Selected])
            click(root, "Audio")
            shown = awaitTexts(root, listOf("Budgets that work"), clockMs = 100)
            // A filter whose search fails shows its error alone, not the last filter's results.
            back.close()
            click(root, "All")
            assertShows(root, listOf("No connection"), absent = "Budgets that work")
            back = ContentServer.start(URI(content.url).port)
            click(root, "Try again")
            shown = awaitTexts(root, listOf("Budgets that work"), clockMs = 100)

            // A result opens its page.
            nodes(root).first { SemanticsActions.OnClick in it.config && it.hasText("Budgets that work") }
                .config[SemanticsActions.OnClick].action!!.invoke()
            val page = listOf("Budgets that work", "Money Matters on keeping a budget.", "Money Matters")
            shown = awaitTexts(root, page, clockMs = 100, absent = "Results")
            assertTrue(shown.toString(), shown.containsAll(page) && "Results" !in shown)
        } finally {
            // The screen's loads end with the activity (its view models' scopes), before the next test.
            controller.pause().stop().destroy()
            idle()
            System.clearProperty(PREDICTIVE_SEARCH_URL_SETTING)
            predictive.close()
            back?.close()
        }
    }

    @Test
    fun aTappedCompletionShowsItsResults() = withStartedApp(inTouchMode = true) { controller, content ->
        val predictive = PredictiveSearchServer.start(content.data)
        System.setProperty(PREDICTIVE_SEARCH_URL_SETTING, predictive.url)
        try {
            val root = controller.get().window.decorView
            acceptConsent(root)
            typeInSearch(root, "money matters")
            assertShows(root, listOf("Money Matters"), absent = "Results")
            click(root, "Money Matters")
            assertShows(root, listOf("Results", "Budgets that work"))
            // The completion is the term searched, not the typed one.
            assertEquals("Money Matters", nodes(root).first { SemanticsActions.SetText in it.config }.config[SemanticsProperties.EditableText].text)
        } finally {
            controller.pause().stop().destroy()
            idle()
            System.clearProperty(PREDICTIVE_SEARCH_URL_SETTING)
            predictive.close()
        }
    }

    @Test
    @Config(qualifiers = "h2000dp") // both pages of results on one screen
    fun aNextPageOfResultsThatFailsShowsItsRetry() = withStartedApp { controller, content ->
        // Eleven results, 10 a page: the eleventh's image, which the server can't read until it is
        // mended, fails the second page.
        synchronized(content.data) {
            for (n in 1..11) content.data.content["waypoint-$n"] = content.data.item("episode-1")!! + mapOf("_id" to "waypoint-$n", "headline" to "Waypoint $n")
            content.data.content["waypoint-11"] = content.data.item("waypoint-11")!! + ("headerImage" to "unreadable")
        }
        val root = controller.get().window.decorView
        acceptConsent(root)
        // Without touch mode, as with a hardware keyboard's Enter: the field keeps its focus and the results show.
        typeInSearch(root, "waypoint")
        nodes(root).first { SemanticsActions.OnImeAction in it.config }.config[SemanticsActions.OnImeAction].action!!.invoke()
        assertShows(root, listOf("Waypoint 10", "Retry"), absent = "Waypoint 11")
        synchronized(content.data) { content.data.content["waypoint-11"] = content.data.item("waypoint-11")!! - "headerImage" }
        click(root, "Retry")
        assertShows(root, listOf("Waypoint 1", "Waypoint 11"), absent = "Retry")
        assertEquals((1..11).map { "Waypoint $it" }, texts(root).filter { it.startsWith("Waypoint ") })
        // The field cleared: the recent searches, the first page of this search, stay this search's.
        nodes(root).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(""))
        assertShows(root, listOf("Recent searches", "Waypoint 10"), absent = "Results")
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); idle() }
        assertEquals((1..10).map { "Waypoint $it" }, texts(root).filter { it.startsWith("Waypoint ") || it == "The Money Show" })
        // A recent search opens its page.
        click(root, "Waypoint 10")
        assertShows(root, listOf("Waypoint 10"), absent = "Recent searches")
    }
}
