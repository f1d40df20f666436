/*
 * Makes the news detail view model through the app's component, with the route's arguments in a
 * SavedStateHandle, and points it at either the class-wide content server or a closed one. It then
 * polls the view model's state while running the main looper. One test loads an article and then
 * an id that is not an article. The other loads offline, restarts the server on the same port, and
 * resets the store to load again.
 */
package newsdetail

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.di2.ApplicationComponent
import app.di2.newsDetailViewModel
import app.graphql.ContentApi
import app.result.ApiError
import app.result.NetworkError
import contentserver.ContentServer
import contentserver.ContentServerRule
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servers.keystore.AndroidKeyStoreStandIn
import za.co.ellevio.plus.App
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class NewsDetailViewModelTest {
    companion object {
        @ClassRule @JvmField
        val server = ContentServerRule()
    }

    private fun viewModel(newsId: String, url: String = server.url): NewsDetailViewModel {
        // The URL setting is written before the component makes the view model and its client.
        System.setProperty(ContentApi.SERVER_URL_SETTING, url)
        // The app's client reads the stored sign-in, which the key store guards.
        AndroidKeyStoreStandIn.install()
        val component = (RuntimeEnvironment.getApplication() as App).generatedComponent() as ApplicationComponent
        // The route's arguments as the navigation hands them to the view model.
        val viewModel = newsDetailViewModel(component, SavedStateHandle(mapOf("newsId" to newsId, "utmSource" to "push")))
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        return viewModel
    }

    /**
     * Idles only while done rejects the state, but always goes through all 100 rounds and then
     * returns the state as it is. A caller's cast or assertion therefore fails when the wanted
     * state never came. Each idling round advances the looper 100 ms and sleeps 20 ms.
     */
    private fun NewsDetailViewModel.state(done: (NewsDetailState) -> Boolean): NewsDetailState {
        repeat(100) {
            if (!done(uiState.value)) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                Thread.sleep(20)
            }
        }
        return uiState.value
    }

    @Test
    fun anArticleLoadsWithItsCampaignAndContentThatIsNoArticleIsAnError() {
        val article = viewModel("news-2").state { it is Data } as Data
        assertEquals("Derby ends level", article.newsDetails.headline)
        assertEquals("/news/derby-ends-level", article.newsDetails.url)
        // The source comes from the utmSource argument placed in the SavedStateHandle above.
        assertEquals("push", article.deeplinkAdCampaignInfo.source!!.value)

        val episode = viewModel("episode-1").state { it is Error } as Error
        assertEquals(ApiError("No news article episode-1"), episode.reason)
    }

    @Test
    fun anArticleOpenedOfflineIsNoConnectionAndTryAgainLoadsIt() {
        // The server is started and closed at once, so its URL names a port with nothing behind
        // it.
        val offline = ContentServer.start().apply { close() }
        val viewModel = viewModel("news-2", offline.url)
        // As no connection: the error page says so.
        assertEquals(Error(NetworkError), viewModel.state { it is Error })
        // Try again, the connection back: the article loads.
        ContentServer.start(URI(offline.url).port).use {
            // The test relies on resetting the store to make the view model ask for the article
            // again.
            viewModel.store.reset()
            assertEquals("Derby ends level", (viewModel.state { it is Data } as Data).newsDetails.headline)
        }
    }
}
