package za.co.ellevio.plus

import android.os.Looper
import app.di2.ApplicationComponent
import app.tracking.PlaybackTrackerTest
import explore.ExploreFeedSource
import kotlin.time.Duration.Companion.minutes
import android.view.View
import contentserver.ContentServer
import java.net.URI
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class HomeTabStartTest {
    @Test
    @Config(instrumentedPackages = ["com.google.firebase.analytics"], shadows = [PlaybackTrackerTest.LoggedEvents::class])
    fun theHomeTabShowsTheExplorePagesHeroTeasersLiveStreamsAndReelsThatOpenTheirPagesAndPlay() = withStartedApp { controller, content ->
        val root = controller.get().window.decorView
        acceptConsent(root)
        // The app starts on the stations tab (the start-tab setting's default): open the home tab.
        // With the content server gone, the page's error shows; its retry loads the page.
        content.close()
        val logged = PlaybackTrackerTest.LoggedEvents.events.size
        click(root, "Home")
        assertShows(root, listOf("No connection", "Try again"))
        // The home tab is reported to analytics as the explore screen.
        fun sinceHome() = PlaybackTrackerTest.LoggedEvents.events.drop(logged)
        awaitMain { "screen_view explore" in sinceHome() }
        assertTrue(sinceHome().toString(), "screen_view explore" in sinceHome())
        // On the Audio filter, the retry loads the audio page (no live video); All brings the whole page.
        click(root, "Audio")
        idle()
        ContentServer.start(URI(content.url).port).use {
            click(root, "Try again")
            assertShows(root, listOf("Money Matters"), absent = "702 Live Video")
            repeat(3) { idle() }
            assertShows(root, listOf("Money Matters"), absent = "702 Live Video")
            click(root, "All")
            // The home tab loads the explore page from the content server: wait (in real time) for
            // the hero carousel's first page.
            val expected = listOf("Money Matters", "Personal finance, weekly")
            val shown = awaitTexts(root, expected, clockMs = 100)
            assertTrue(shown.toString(), shown.containsAll(expected))
            // Below it the page's live video streams; a tap plays one in the video player.
            assertShows(root, listOf("702 Live Video", "702", "Studio Cam"))
            // A swipe to the second teaser: a tap on it opens its own page, and back, the carousel is on it still.
            fun pager(v: View): ViewPager2? = v as? ViewPager2 ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { pager(g.getChildAt(it)) } }
            pager(root)!!.setCurrentItem(1, false)
            idle()
            (pager(root)!!.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            assertShows(root, listOf("KFM Mornings", "Wake up with the KFM team."), absent = "A weekly look at personal finance.")
            controller.get().onBackPressedDispatcher.onBackPressed()
            assertShows(root, listOf("702 Live Video"))
            assertEquals(1, pager(root)!!.currentItem)
            // Then the Video filter: its carousel starts at its own first teaser; while its page loads (the server
            // held), the All filter's reels do not stay below it.
            assertShows(root, listOf("Markets on Monday"))
            synchronized(it.data) {
                click(root, "Video")
                assertShows(root, listOf("Video"), absent = "Markets on Monday")
            }
            assertShows(root, listOf("Watch again"), absent = "Personal finance, weekly")
            assertEquals(0, pager(root)!!.currentItem)
            // The Audio filter reloads the page for audio, which has no live video; All brings it back.
            click(root, "Audio")
            assertShows(root, listOf("Money Matters"), absent = "702 Live Video")
            // A reel and its Show all list its teasers of the filter: audio, no video episode.
            assertShows(root, listOf("Latest", "Show all"), absent = "Bobotie")
            click(root, "Show all")
            assertShows(root, listOf("The fuel price"), absent = "Money Matters")
            assertShows(root, listOf("The fuel price"), absent = "Bobotie")
            controller.get().onBackPressedDispatcher.onBackPressed()
            assertShows(root, listOf("Money Matters", "Audio"))
            click(root, "All")
            assertShows(root, listOf("702 Live Video"))
            // Below them the home page's reels; a reel's teaser opens its page.
            assertShows(root, listOf("Featured", "Latest", "Markets on Monday"))
            click(root, "Markets on Monday")
            assertShows(root, listOf("The week ahead on the markets."), absent = "702 Live Video")
            controller.get().onBackPressedDispatcher.onBackPressed()
            // The Featured reel's showcase teaser opens its podcast's page.
            assertShows(root, listOf("Featured", "The Money Show"))
            click(root, "The Money Show")
            assertShows(root, listOf("The Money Show", "Business news every weekday evening."), absent = "Featured")
            controller.get().onBackPressedDispatcher.onBackPressed()
            assertShows(root, listOf("702 Live Video"))
            click(root, "702 Live Video")
            idle()
            assertEquals("7021", shadowOf(controller.get()).nextStartedActivity.getStringExtra("KEY_EXTRA_VIDEO_ID"))
            // A tap on the teaser (its page's view) opens the podcast's page.
            fun find(v: View): View? = if (v is TextView && v.text == "Money Matters") v
                else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
            val teaser = generateSequence(find(root)) { it.parent as? View }.first { it.hasOnClickListeners() }
            teaser.performClick()
            // A second tap as the page fades in (the teaser below still takes taps) opens no second page.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            teaser.performClick()
            assertShows(root, listOf("Money Matters", "A weekly look at personal finance."))
            // Back after a while there (the app's clock six seconds on), the home page shows as it was:
            // not loaded again (the content server, held, would keep a new load waiting).
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))
            synchronized(it.data) {
                controller.get().onBackPressedDispatcher.onBackPressed()
                assertShows(root, listOf("702 Live Video", "Studio Cam"))
            }
            // Back in the app after a minute or more away, the page loads again, its reels too.
            synchronized(it.data) {
                it.data.content["money-1"] = it.data.item("money-1")!! + ("headline" to "Markets on Tuesday")
                val explore = it.data.map("explore")
                val heroes = explore["heroTeaserList"] as List<Map<String, Any?>>
                explore["heroTeaserList"] = listOf(heroes[0] + ("subline" to "Budgets, weekly")) + heroes.drop(1)
            }
            val component = (controller.get().application as App).generatedComponent() as ApplicationComponent
            (component.exploreFeedSourceProvider.get() as ExploreFeedSource).exploreRepository.exploreDataSource.appForegroundNotifier.state.value = 2.minutes
            assertShows(root, listOf("Latest", "Markets on Tuesday"), absent = "Markets on Monday")
            assertShows(root, listOf("Budgets, weekly"), absent = "Personal finance, weekly")
        }
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun aPageOfTheHomeReelsThatFailsShowsARetryThatLoadsItAgain() = withStartedApp { controller, content ->
        // Six reels a page: the seventh, of a type the server cannot give, fails the second page.
        synchronized(content.data) {
            val pages = content.data.map("pages")
            content.data.map("reels")["reel-broken"] = mapOf("__typename" to "NoSuchReel", "id" to "reel-broken")
            val list = pages["home"] as List<*>
            pages["home"] = list + (list.size + 1..6).map { mapOf("title" to "Reel $it", "reel" to "reel-latest") } +
                listOf(mapOf("title" to "Reel 7", "reel" to "reel-broken"), mapOf("title" to "Reel 8", "reel" to "reel-latest"))
        }
        val root = controller.get().window.decorView
        acceptConsent(root)
        click(root, "Home")
        assertShows(root, listOf("Reel 6", "Retry"), absent = "Reel 8")
        synchronized(content.data) { content.data.map("reels")["reel-broken"] = content.data.map("reels")["reel-latest"] }
        click(root, "Retry")
        assertShows(root, listOf("Reel 7", "Reel 8"), absent = "Retry")
    }
}
