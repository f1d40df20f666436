/*
 * Drives the news feed's view model, made by the app's component under Robolectric, against a
 * local content server. The first test edits the server's articles and waits for the All News
 * page. It checks titles, sublines, badges and overlines, then switches the topic flow to Sport,
 * signs in, and waits for the state to notice. The second test starts with the server closed and
 * expects the network error. It then restarts the server on the same port and refreshes the topic
 * selection. Both tests poll uiState and run the main looper between looks.
 */
package news.feed

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.content4.Topic
import app.di2.ApplicationComponent
import app.di2.newsViewModel
import app.graphql.ContentApi
import app.result.NetworkError
import contentserver.ContentServer
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servers.keystore.AndroidKeyStoreStandIn
import za.co.ellevio.plus.App
import za.co.ellevio.plus.signIn
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class NewsViewModelTest {
    /**
     * One idle step advances the main looper five times by 100 ms, with 20 ms of real sleep after
     * each advance. That is 500 ms of looper time and about 100 ms of wall time per call, so
     * posted and delayed tasks run and other threads get time in between.
     */
    private fun idle() = repeat(5) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(20)
    }

    // The feed's view model as the app's component makes it.
    private fun viewModel(): NewsViewModel {
        AndroidKeyStoreStandIn.install()
        val component = (RuntimeEnvironment.getApplication() as App).generatedComponent() as ApplicationComponent
        // The collector launched in the view model's own scope gives uiState a subscriber until
        // that scope ends, so its value keeps updating while the test only reads it.
        return newsViewModel(component).also { vm -> vm.viewModelScope.launch { vm.uiState.collect {} } }
    }

    private fun NewsViewModel.awaitContent(test: (ContentState) -> Boolean): ContentState {
        // Looks up to 100 times, idling between looks, and returns the first ContentState the test
        // accepts; states of other kinds are passed over. If none comes, the AssertionError
        // carries the last state as its message.
        repeat(100) { (uiState.value as? ContentState)?.let { if (test(it)) return it }; idle() }
        throw AssertionError(uiState.value.toString())
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun allNewsComesFirstAndShowsEveryTopicThenATopicShowsOnlyItsArticles() {
        val content = ContentServer.start()
        System.setProperty(ContentApi.SERVER_URL_SETTING, content.url)
        try {
            // Overlines, and the media article breaking with its own teaser headline and subline.
            synchronized(content.data) {
                content.data.list("newsArticles").replaceAll { article ->
                    article as Map<String, Any?>
                    when (article["_id"]) {
                        "news-3" -> article + mapOf("teaserHeadline" to "Marathon pics", "subline" to "42 km in photos", "overline" to "Running", "isBreakingNews" to true)
                        "news-2" -> article + ("overline" to "Football")
                        "news-4" -> article + mapOf("overline" to "Economy", "teaserOverline" to "Rates")
                        else -> article
                    }
                }
            }
            val viewModel = viewModel()
            assertEquals(EwnScreenLoading, viewModel.uiState.value)
            val all = viewModel.awaitContent { it.teasers.isNotEmpty() }
            assertEquals(listOf("All News", "Politics", "Sport", "Business"), all.topics.map { it.value })
            assertEquals(Topic("All News"), all.selectedTopic)
            // Newest first, the teaser headline where there is one, its subline, breaking and trending badges.
            assertEquals(listOf("Marathon pics", "Restrictions eased", "Derby ends level", "Interest rates unchanged"), all.teasers.map { it.title })
            assertEquals(listOf("42 km in photos", "Dam levels are up after the rains.", "Two late goals share the points.", null), all.teasers.map { it.subline })
            assertEquals(listOf(listOf("Breaking", "Trending"), listOf("Trending"), listOf("Breaking"), emptyList<String>()), all.teasers.map { it.badges.labels })
            // Its overline, the teaser overline where there is one.
            assertEquals(listOf("Running", null, "Football", "Rates"), all.teasers.map { it.overline })

            viewModel._selectedTopic_flow.value = Topic("Sport")
            // Sizes 0 and 4 are both passed over, so the wait ends only on a list that is neither
            // empty nor the four teasers of All News. Sport has two.
            val sport = viewModel.awaitContent { it.selectedTopic == Topic("Sport") && it.teasers.size !in setOf(0, 4) }
            assertEquals(listOf("news-3", "news-2"), sport.teasers.map { it.id.value })
            // Signed out, the feed (its ads' user type) says so; signed in meanwhile, it knows the user.
            assertFalse(sport.isUserLoggedIn)
            signIn((RuntimeEnvironment.getApplication() as App).generatedComponent() as ApplicationComponent, "listener-1")
            viewModel.awaitContent { it.isUserLoggedIn }
        } finally {
            content.close()
        }
    }

    @Test
    fun topicsThatCannotBeLoadedForNoConnectionShowThatErrorAndTryAgainLoadsThem() {
        val content = ContentServer.start()
        System.setProperty(ContentApi.SERVER_URL_SETTING, content.url)
        // Closing the server at once leaves its URL pointing at a port that nothing listens on, so
        // the first load fails for lack of a connection.
        content.close()
        val viewModel = viewModel()
        repeat(100) { if (viewModel.uiState.value !is ErrorState) idle() }
        // As no connection: the error page says so.
        assertEquals(ErrorState(NetworkError), viewModel.uiState.value)
        // Try again, the connection back: the topics and their articles load.
        ContentServer.start(URI(content.url).port).use {
            viewModel.topicSelection.refresh()
            viewModel.awaitContent { it.teasers.isNotEmpty() }
        }
    }
}
