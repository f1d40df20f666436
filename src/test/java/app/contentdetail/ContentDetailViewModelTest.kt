/*
 * Runs ContentDetailViewModel under Robolectric against content servers that each test starts
 * itself, with the server URL passed through a system property. The first test wires the view
 * model through the app's generated component. It starts with a server already closed so the first
 * load fails, then starts a server on that same port and calls retry. The second test builds the
 * view model by hand with a preview store filled in advance, so its state before loading can be
 * checked. Both tests drain the main looper in a polling loop until the expected state appears.
 */
package app.contentdetail

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth4.AuthStateRepository
import app.bookmarks3.ApolloClientHolder
import app.content.detail.ContentDetailRepository
import app.content.model.Audio
import app.content4.ContentType
import app.content4.EmptyImage
import app.contentdetail.screen.ContentDetailViewModel
import app.contentstate.ContentStateStore
import app.episodes.ApolloSource
import app.graphql.ContentApi
import app.link.ActionLink
import app.media.MediaRepository
import app.di2.contentDetailViewModel
import app.navigation3.ContentError
import app.navigation3.ContentLoading
import app.navigation3.ContentState
import app.result.NetworkError
import contentserver.ContentServer
import java.nio.file.Files
import kotlinx.coroutines.launch
import navigation2.AppNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servers.keystore.AndroidKeyStoreStandIn
import app.di2.ApplicationComponent
import app.playback2.PlaybackDataProvider
import za.co.ellevio.plus.App
import za.co.ellevio.plus.signIn

@RunWith(RobolectricTestRunner::class)
class ContentDetailViewModelTest {
    /**
     * Advances the main looper's clock in 100 ms steps twenty times, about two seconds of looper
     * time per call. The sleep between steps lets work on other threads post back before the next
     * step.
     */
    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(20)
    }

    @Test
    fun aRetryAfterAFailedLoadShowsTheBookmarkTheUserHas() {
        AndroidKeyStoreStandIn.install()
        // The content server's data, with the episode bookmarked by listener-1, who is signed in; no
        // server answers at first.
        val data = Files.createTempDirectory("content")
        // Copies every default data file into a temporary directory, so the bookmark edit below
        // touches only this copy.
        Files.list(ContentServer.defaultDir()).forEach { Files.copy(it, data.resolve(it.fileName)) }
        data.resolve("bookmarks.json").toFile().apply {
            // The replacement inserts the bookmark as the first entry of listener-1's array; it
            // has an effect only if the file contains that exact key text.
            writeText(readText().replace("\"listener-1\": [", "\"listener-1\": [{ \"id\": \"detail-audio-1\", \"path\": \"/p\", \"typeName\": \"AudioTeaserDetailPublishedContent\" },"))
        }
        // Starting and then closing a server yields a URL with nothing listening, so the first
        // load fails with a network error.
        val gone = ContentServer.start().apply { close() }
        System.setProperty(ContentApi.SERVER_URL_SETTING, gone.url)
        val component = (RuntimeEnvironment.getApplication() as App).generatedComponent() as ApplicationComponent
        signIn(component, "listener-1")
        val viewModel = contentDetailViewModel(component, SavedStateHandle(mapOf("contentId" to "detail-audio-1", "contentType" to ContentType.AUDIO)))
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        // Polls at most 50 rounds and idles only while the state is not yet an error.
        repeat(50) { if (viewModel.uiState.value !is ContentError) idle() }
        // The failed load shows the no-connection error.
        assertEquals(ContentError(NetworkError), viewModel.uiState.value)

        // The new server is started on the closed one's port with the edited data, so the URL
        // already set in the property reaches it.
        ContentServer.start(java.net.URI(gone.url).port, data).use {
            viewModel.retry()
            repeat(50) { if ((viewModel.uiState.value as? ContentState)?.isBookmarked != true) idle() }
            assertEquals(true, (viewModel.uiState.value as ContentState).isBookmarked)
        }
    }

    @Test
    fun whileTheContentLoadsTheScreenShowsTheHeaderPreviewStoredForIt() {
        AndroidKeyStoreStandIn.install()
        val content = ContentServer.start()
        System.setProperty(ContentApi.SERVER_URL_SETTING, content.url)
        try {
            val previews = ContentStateStore()
            // A teaser shown before stored the preview of the episode.
            previews.updateContent("detail-audio-1", ActionLink("Petrol price (teaser)", EmptyImage))
            val repository = ContentDetailRepository(ApolloSource(ContentApi.apolloClient()), previews)
            // The route's arguments as the navigation hands them to the view model.
            val handle = SavedStateHandle(mapOf("contentId" to "detail-audio-1", "contentType" to ContentType.AUDIO))
            val bookmarks = MediaRepository(ApolloClientHolder(ContentApi.apolloClient()), AuthStateRepository(RuntimeEnvironment.getApplication()))
            val viewModel = ((RuntimeEnvironment.getApplication() as App).generatedComponent() as ApplicationComponent).let { ContentDetailViewModel(handle, repository, AppNavigator(), bookmarks, it.downloadsRepository(), it.playbackRepositoryProvider.get() as PlaybackDataProvider) }
            // Before anything collects uiState, the state is already ContentLoading built from the
            // stored teaser preview.
            assertEquals(ContentLoading(ActionLink("Petrol price (teaser)", EmptyImage), ContentType.AUDIO), viewModel.uiState.value)

            viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
            repeat(50) { if (viewModel.uiState.value !is ContentState) { idle() } }
            val loaded = (viewModel.uiState.value as ContentState).content as Audio
            assertEquals("The petrol price", loaded.headline)
            // The loaded header is now the stored preview.
            assertEquals("The petrol price", previews.readOnlyState.value.values.single().title)
        } finally {
            // The server is closed even when an assertion fails.
            content.close()
        }
    }
}
