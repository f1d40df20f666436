package app.contentdetail

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.content.detail.ContentDetailRepository
import app.content.model.Audio
import app.content4.ContentType
import app.content4.EmptyImage
import app.contentdetail.screen.ContentDetailViewModel
import app.contentstate.ContentStateStore
import app.episodes.ApolloSource
import app.graphql.ContentApi
import app.link.ActionLink
import app.navigation3.ContentLoading
import app.navigation3.ContentState
import contentserver.ContentServer
import kotlinx.coroutines.launch
import navigation2.AppNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import servers.keystore.AndroidKeyStoreStandIn
import za.co.ellevio.plus.ui.MainActivity

@RunWith(RobolectricTestRunner::class)
class ContentDetailScreenTest {
    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(20)
    }

    private fun texts(view: View, into: MutableList<String> = mutableListOf()): List<String> {
        if (view is ViewRootForTest) texts(view.semanticsOwner.unmergedRootSemanticsNode, into)
        if (view is TextView && view.isShown) into += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), into)
        return into
    }

    private fun texts(node: SemanticsNode, into: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { into += it.text }
        node.children.forEach { texts(it, into) }
    }

    @Test
    fun aLinkToAnEpisodeOpensItsDetailScreen() {
        val content = ContentServer.start()
        System.setProperty(ContentApi.SERVER_URL_SETTING, content.url)
        try {
            AndroidKeyStoreStandIn.install()
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.streamhub.example/podcasts/morning-drive/petrol-price"))
            val controller = Robolectric.buildActivity(MainActivity::class.java, link).setup()
            // The link's content is looked up on the content server first; wait for its screen.
            val expected = listOf("The petrol price", "Morning Drive")
            var shown = emptyList<String>()
            repeat(25) { if (!shown.containsAll(expected)) { idle(); shown = texts(controller.get().window.decorView) } }
            assertTrue(shown.toString(), shown.containsAll(expected))
        } finally {
            content.close()
        }
    }

    @Test
    fun whileTheContentLoadsTheScreenShowsTheHeaderPreviewStoredForIt() {
        val content = ContentServer.start()
        System.setProperty(ContentApi.SERVER_URL_SETTING, content.url)
        try {
            val previews = ContentStateStore()
            // A teaser shown before stored the preview of the episode.
            previews.updateContent("detail-audio-1", ActionLink("Petrol price (teaser)", EmptyImage))
            val repository = ContentDetailRepository(ApolloSource(ContentApi.apolloClient()), previews)
            // The route's arguments as the navigation hands them to the view model.
            val handle = SavedStateHandle(mapOf("contentId" to "detail-audio-1", "contentType" to ContentType.AUDIO))
            val viewModel = ContentDetailViewModel(handle, repository, AppNavigator())
            assertEquals(ContentLoading(ActionLink("Petrol price (teaser)", EmptyImage), ContentType.AUDIO), viewModel.uiState.value)

            viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
            repeat(50) { if (viewModel.uiState.value !is ContentState) { idle() } }
            val loaded = (viewModel.uiState.value as ContentState).content as Audio
            assertEquals("The petrol price", loaded.headline)
            // The loaded header is now the stored preview.
            assertEquals("The petrol price", previews.readOnlyState.value.values.single().title)
        } finally {
            content.close()
        }
    }
}
