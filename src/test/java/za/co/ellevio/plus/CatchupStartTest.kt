package za.co.ellevio.plus

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class CatchupStartTest {
    @Test
    @Config(qualifiers = "h320dp") // a page longer than the screen
    fun theAudioTabShowsTheCatchupPageATeaserOpensItsPageAndItsReelsShowAllListsAudioOnly() = withStartedApp { controller, _ ->
        val root = controller.get().window.decorView
        acceptConsent(root)
        // The audio catch-up page from the content server: the hero's latest episode, then the
        // page's reel with its teasers.
        click(root, "Audio")
        assertShows(root, listOf("The fuel price", "What the new fuel price means.", "Latest", "Small business Tuesday", "Markets on Monday"), absent = "Bobotie")

        // Scrolled down, the tab tapped again scrolls the page back to its top.
        fun list() = nodes(root).first { SemanticsProperties.VerticalScrollAxisRange in it.config }
        list().config[SemanticsActions.ScrollToIndex].action!!.invoke(1)
        idle()
        assertTrue(list().config[SemanticsProperties.VerticalScrollAxisRange].value() > 0f)
        // A reselect of a tab whose screen doesn't scroll (Stations) is not kept for the next one:
        // back on the audio tab, its page is where it was left.
        click(root, "Stations")
        idle()
        click(root, "Stations")
        click(root, "Audio")
        assertShows(root, listOf("Markets on Monday"))
        repeat(5) { idle() }
        assertTrue(list().config[SemanticsProperties.VerticalScrollAxisRange].value() > 0f)
        click(root, "Audio")
        repeat(10) { if (list().config[SemanticsProperties.VerticalScrollAxisRange].value() > 0f) idle() }
        assertEquals(0f, list().config[SemanticsProperties.VerticalScrollAxisRange].value())
        // Scrolled down again, a second tap on the tab scrolls it back to its top again.
        list().config[SemanticsActions.ScrollToIndex].action!!.invoke(1)
        idle()
        assertTrue(list().config[SemanticsProperties.VerticalScrollAxisRange].value() > 0f)
        click(root, "Audio")
        repeat(10) { if (list().config[SemanticsProperties.VerticalScrollAxisRange].value() > 0f) idle() }
        assertEquals(0f, list().config[SemanticsProperties.VerticalScrollAxisRange].value())

        // A teaser opens its content's page.
        click(root, "Markets on Monday")
        assertShows(root, listOf("Markets on Monday", "The week ahead on the markets."), absent = "Latest")
        // Back on the page, its hero's latest episode opens its page too.
        controller.get().onBackPressedDispatcher.onBackPressed()
        assertShows(root, listOf("Latest", "The fuel price"))
        click(root, "The fuel price")
        assertShows(root, listOf("The fuel price", "What the new fuel price means."), absent = "Latest")
        // Back on the page, the reel's Show all lists its audio teasers only: no video episode.
        controller.get().onBackPressedDispatcher.onBackPressed()
        assertShows(root, listOf("Latest", "Show all"))
        click(root, "Show all")
        assertShows(root, listOf("Latest", "The fuel price"), absent = "What the new fuel price means.")
        repeat(5) { idle() }
        assertShows(root, listOf("The fuel price"), absent = "Bobotie")
        // A teaser there opens its episode's page.
        click(root, "The fuel price")
        assertShows(root, listOf("The fuel price", "What the new fuel price means."))
    }

    @Test
    fun theAudioPageLoadsItsReelsPastTheFirstPage() = withStartedApp { controller, content ->
        // Seven reels: a page (six) and one more.
        synchronized(content.data) {
            val pages = content.data.map("pages")
            pages["audio"] = pages["audio"] as List<*> + (2..7).map { mapOf("title" to "Reel $it", "reel" to "reel-latest", "mediaType" to "AUDIO") }
        }
        val root = controller.get().window.decorView
        acceptConsent(root)
        click(root, "Audio")
        assertShows(root, listOf("Latest"))
        val list = { nodes(root).first { SemanticsActions.ScrollBy in it.config } }
        repeat(10) { if ("Reel 7" !in texts(root)) { list().config[SemanticsActions.ScrollBy].action!!.invoke(0f, 5000f); idle() } }
        assertShows(root, listOf("Reel 7"))
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun theVideoTabShowsItsReelsAndAReelShowsAllItsTeasers() = withStartedApp { controller, content ->
        // The show's specials join its two seasons in the first reel.
        synchronized(content.data) {
            content.data.content["show-1-specials"] = mapOf("__typename" to "VideoSpecialsPublishedContent", "_id" to "show-1-specials",
                "_name" to "Specials", "_url" to "/shows/cooking-with-thandi/specials", "_parent" to mapOf("\$ref" to "show-1"))
            val reels = content.data.map("reels")
            val seasons = reels["reel-seasons"] as Map<*, *>
            reels["reel-seasons"] = seasons + ("teaserList" to seasons["teaserList"] as List<*> + listOf(mapOf("teaserDetail" to mapOf("\$ref" to "show-1-specials"))))
        }
        val root = controller.get().window.decorView
        acceptConsent(root)
        // The video page's reels: a show's seasons and specials (each teaser shows its show), the latest items.
        click(root, "Video")
        assertShows(root, listOf("Seasons", "Cooking with Thandi", "Latest", "Bobotie"), absent = "Markets on Monday")
        assertEquals(3, texts(root).count { it == "Cooking with Thandi" })
        // Below its show, each teaser shows the show's overline.
        assertEquals(texts(root).toString(), 3, texts(root).count { it == "Food" })
        // A season's teaser opens its season's page, and the specials' teaser (the last) the specials' page.
        click(root, "Cooking with Thandi")
        assertShows(root, listOf("Season 1", "Season 2", "Bobotie"), absent = "Latest")
        controller.get().onBackPressedDispatcher.onBackPressed()
        assertShows(root, listOf("Seasons", "Latest"))
        clickLast(root, "Cooking with Thandi")
        assertShows(root, listOf("Cooking with Thandi"), absent = "Seasons")
        controller.get().onBackPressedDispatcher.onBackPressed()

        // The first reel's "show all" lists its teasers under its title, the specials too; the specials open their
        // page, and a season its page.
        assertShows(root, listOf("Seasons", "Show all"))
        click(root, "Show all")
        assertShows(root, listOf("Seasons", "Cooking with Thandi"), absent = "Latest")
        assertEquals(texts(root).toString(), 3, texts(root).count { it == "Cooking with Thandi" })
        clickLast(root, "Cooking with Thandi")
        assertShows(root, listOf("Cooking with Thandi"), absent = "Seasons")
        controller.get().onBackPressedDispatcher.onBackPressed()
        assertShows(root, listOf("Seasons", "Cooking with Thandi"), absent = "Latest")
        click(root, "Cooking with Thandi")
        assertShows(root, listOf("Season 1", "Season 2", "Bobotie"))
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun aVideoReelsShowAllAndTheVideoPageLoadPastTheirFirstPage() = withStartedApp { controller, content ->
        // Eleven more teasers in the first reel: past the first page (ten) of its "show all".
        // Seven reels on the page: a page (six) and one more.
        synchronized(content.data) {
            val reels = content.data.map("reels")
            val seasons = reels["reel-seasons"] as Map<*, *>
            for (n in 1..11) content.data.content["clip-$n"] = content.data.item("video-1")!! + mapOf("_id" to "clip-$n", "headline" to "Clip $n")
            reels["reel-seasons"] = seasons + ("teaserList" to seasons["teaserList"] as List<*> + (1..11).map { mapOf("teaserDetail" to mapOf("\$ref" to "clip-$it")) })
            val pages = content.data.map("pages")
            pages["video"] = pages["video"] as List<*> + (3..7).map { mapOf("title" to "Reel $it", "reel" to "reel-latest", "mediaType" to "VIDEO") }
        }
        val root = controller.get().window.decorView
        acceptConsent(root)
        click(root, "Video")
        assertShows(root, listOf("Seasons", "Latest"))
        click(root, "Show all")
        assertShows(root, listOf("Clip 1"), absent = "Latest")
        val list = { nodes(root).first { SemanticsActions.ScrollBy in it.config } }
        repeat(10) { if ("Clip 11" !in texts(root)) { list().config[SemanticsActions.ScrollBy].action!!.invoke(0f, 5000f); idle() } }
        assertShows(root, listOf("Clip 11"))
        // Back on the page, scrolled down, it shows its seventh reel too.
        controller.get().onBackPressedDispatcher.onBackPressed()
        assertShows(root, listOf("Seasons", "Latest"))
        repeat(10) { if ("Reel 7" !in texts(root)) { list().config[SemanticsActions.ScrollBy].action!!.invoke(0f, 5000f); idle() } }
        assertShows(root, listOf("Reel 7"))
    }
}
