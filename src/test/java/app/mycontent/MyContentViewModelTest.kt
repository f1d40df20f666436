/*
 * Tests MyContentViewModel against a local ContentServer with the app signed in. It covers follows
 * and bookmarks paged ten at a time, load more and retry, network errors once the server is
 * closed, a server error for removing an absent bookmark, and downloads filtered by user and media
 * type. signedIn starts the server, points ContentApi at it, signs in, then builds the Apollo
 * client and MediaRepository, and closes the server afterwards. The view model's updates need the
 * main looper to run, so awaitState and shown idle the Robolectric looper and sleep in a loop
 * until the state matches.
 */
package app.mycontent

import android.os.Looper
import app.auth4.AuthStateRepository
import app.bookmarks2.BookmarkObserver
import app.bookmarks3.ApolloClientHolder
import app.bookmarks3.publishedContent
import app.content4.ContentId
import app.content4.ContentReference
import app.content4.ContentType
import app.graphql.ContentApi
import app.media.MediaRepository
import app.playback2.PlaybackDataProvider
import app.result.ApiError
import app.result.ApiErrorResult
import app.result.NetworkError
import com.brightcove.player.edge.OfflineCatalog
import com.brightcove.player.model.Source
import com.brightcove.player.model.Video
import java.net.ServerSocket
import contentserver.ContentServer
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import navigation2.AppNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servers.keystore.AndroidKeyStoreStandIn
import app.di2.ApplicationComponent
import app.content4.BrightcoveMediaId
import app.content4.MediaTypeFilter
import app.content4.MediaUrl
import app.metadata.dao.insertUserMetaDataSuspend
import app.time.MillisInstant
import download.metadata.PersistedDownloadMetaData
import download.metadata.PersistedUserMetaData
import user.UserId
import za.co.ellevio.plus.App
import za.co.ellevio.plus.signIn

@RunWith(RobolectricTestRunner::class)
class MyContentViewModelTest {
    /**
     * Checks the state up to 100 times, idling the main looper 100 ms and sleeping 50 ms each time
     * the predicate fails. If the state still fails, it throws an AssertionError naming the last
     * state seen.
     */
    private fun awaitState(viewModel: MyContentViewModel, done: (MyContentState) -> Boolean): MyContentState {
        repeat(100) {
            if (!done(viewModel.uiState.value)) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                Thread.sleep(50)
            }
        }
        return viewModel.uiState.value.also { if (!done(it)) throw AssertionError("last state $it") }
    }

    /**
     * Runs [check] with the content server up and the app signed in as [user]: the app's client
     * sends the user's token.
     */
    private fun signedIn(user: String, check: (ContentServer, ApplicationComponent, ApolloClientHolder, MediaRepository) -> Unit) {
        AndroidKeyStoreStandIn.install()
        val content = ContentServer.start()
        // The server URL is set before the client is built below, so the client talks to this
        // server.
        System.setProperty(ContentApi.SERVER_URL_SETTING, content.url)
        val component = (RuntimeEnvironment.getApplication() as App).generatedComponent() as ApplicationComponent
        signIn(component, user)
        val authState = component.authStateRepositoryProvider.get() as AuthStateRepository
        val client = ApolloClientHolder(ContentApi.apolloClient(authState))
        try {
            check(content, component, client, MediaRepository(client, authState))
        } finally {
            content.close()
        }
    }

    @Test
    fun bookmarksShowTenAPageAndAFailedRequestShowsItsError() = signedIn("listener-1") { content, component, client, repository ->
        // Two bookmarks of listener-1's in the data, nine more saved: eleven. Its follow, ten more: eleven, all shown.
        runBlocking { (1..9).forEach { publishedContent(client, ContentReference(ContentId("flight-$it"), ContentType.AUDIO), "/podcasts/the-flight-deck/$it") } }
        // The server's data is edited only while holding its lock.
        synchronized(content.data) {
            @Suppress("UNCHECKED_CAST")
            val saved = content.data.map("bookmarks")["listener-1"] as MutableList<Map<String, Any?>>
            for (n in 1..10) {
                // Each new podcast copies podcast-1's item and overrides its id, headline and URL,
                // so the follows read "Pod 1" to "Pod 10".
                content.data.content["podcast-p$n"] = content.data.item("podcast-1")!! + mapOf("_id" to "podcast-p$n", "headline" to "Pod $n", "_url" to "/podcasts/p$n")
                saved.add(mapOf("id" to "podcast-p$n", "path" to "/podcasts/p$n", "typeName" to "AudioPodcastPublishedContent"))
            }
        }
        val viewModel = MyContentViewModel(repository, AppNavigator(), component.downloadsRepository(), component.playbackRepositoryProvider.get() as PlaybackDataProvider)
        val first = awaitState(viewModel) { it is MyContentLoaded } as MyContentLoaded
        // The follows are "Money Matters" followed by the ten new podcasts, eleven in all.
        assertEquals(listOf("Money Matters") + (1..10).map { "Pod $it" }, first.follows.map { it.headline })
        // Of eleven bookmarks the first page holds ten, so there is more to load.
        assertEquals(10, first.bookmarks.size)
        assertTrue(first.hasMoreBookmarks)

        viewModel.loadMore()
        // Load more adds the eleventh only: eleven rows, none of the first page's again.
        val all = awaitState(viewModel) { (it as? MyContentLoaded)?.bookmarks?.size == 11 } as MyContentLoaded
        // Eleven distinct ids show that load more appended only the eleventh bookmark and repeated
        // none.
        assertEquals(11, all.bookmarks.map { it.id }.toSet().size)
        assertFalse(all.hasMoreBookmarks)

        // Deleting what is not bookmarked is the server's error, not a success.
        val deleted = runBlocking { BookmarkObserver(repository).observeBookmark("video-2").filterIsInstance<ApiErrorResult>().first() }
        assertEquals(ApiErrorResult(ApiError("Not bookmarked")), deleted)

        content.close()
        // With the server closed, the retried load fails with NetworkError.
        viewModel.retry()
        assertEquals(MyContentError(NetworkError), awaitState(viewModel) { it is MyContentError })
    }

    @Test
    fun aNextPageOfBookmarksThatFailsShowsItsErrorToAUserWhoFollowsNothing() = signedIn("listener-9") { content, component, client, repository ->
        runBlocking { (1..11).forEach { publishedContent(client, ContentReference(ContentId("flight-$it"), ContentType.AUDIO), "/podcasts/the-flight-deck/$it") } }
        val viewModel = MyContentViewModel(repository, AppNavigator(), component.downloadsRepository(), component.playbackRepositoryProvider.get() as PlaybackDataProvider)
        assertTrue((awaitState(viewModel) { it is MyContentLoaded } as MyContentLoaded).hasMoreBookmarks)

        content.close()
        // The failing second page replaces the loaded state with the error state.
        viewModel.loadMore()
        assertEquals(MyContentError(NetworkError), awaitState(viewModel) { it is MyContentError })
    }

    @Test
    fun theSignedInUsersDownloadsShowTheLatestFirstOfTheSelectedMediaType() {
        AndroidKeyStoreStandIn.install()
        val component = (RuntimeEnvironment.getApplication() as App).generatedComponent() as ApplicationComponent
        val downloads = component.downloadsRepository()
        // Signed in as listener-1 (the state a sign-in stores).
        signIn(component, "listener-1")
        // The rows' creation times are their indices 0, 1 and 2. Latest first, video-1 (at 1)
        // precedes audio-1 (at 0), and listener-2's video-2 is left out.
        runBlocking {
            // Two downloads of the user's, one of another user's.
            listOf(Triple("listener-1", "audio-1", ContentType.AUDIO), Triple("listener-1", "video-1", ContentType.VIDEO), Triple("listener-2", "video-2", ContentType.VIDEO))
                .forEachIndexed { at, (user, id, type) ->
                    downloads.downloadsMetaDataDataSource.downloadsMetaDataDao.insertUserMetaDataSuspend(
                        PersistedDownloadMetaData(ContentId(id), type, null, id, null, MediaUrl("/$id"), BrightcoveMediaId("m-$id"), MillisInstant(at.toLong())),
                        PersistedUserMetaData(userId = UserId(user), foreignContentId = id, createdAt = MillisInstant(at.toLong())),
                    )
                }
        }
        // The user's two videos, and the other user's, are in the offline catalog, their downloads still queued:
        // the first one's media server does not answer, and the others wait behind it.
        val catalog = component.offlineCatalogProvider.get() as OfflineCatalog
        // Port 0 binds a free port. The socket is never accepted from, so the download from it
        // gets no answer.
        val silent = ServerSocket(0)
        catalog.downloadVideo(Video("m-audio-1", "m-audio-1", 1_000, null, true, listOf(Source("http://127.0.0.1:${silent.localPort}/a.mp4", "video/mp4", "MP4", 1000, null, emptyMap())), null))
        // These two videos have no sources.
        catalog.downloadVideo(Video("m-video-1", "m-video-1", 1_000, null, true, null, null))
        catalog.downloadVideo(Video("m-video-2", "m-video-2", 1_000, null, true, null, null))
        // This MediaRepository's client is built without the auth state, and only the downloads
        // list is checked.
        val viewModel = MyContentViewModel(MediaRepository(ApolloClientHolder(ContentApi.apolloClient()), AuthStateRepository(RuntimeEnvironment.getApplication())), AppNavigator(), downloads,
            component.playbackRepositoryProvider.get() as PlaybackDataProvider)
        // Waits up to 100 rounds for the headlines to equal expected, then returns what is shown
        // so a mismatch appears in the assertion.
        fun shown(expected: List<String>): List<String> {
            repeat(100) { if (viewModel.downloads.value.map { it.headline } != expected) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(20) } }
            return viewModel.downloads.value.map { it.headline }
        }
        assertEquals(listOf("video-1", "audio-1"), shown(listOf("video-1", "audio-1")))
        // With the AUDIO filter only audio-1 is left.
        viewModel.select(MediaTypeFilter.AUDIO)
        assertEquals(listOf("audio-1"), shown(listOf("audio-1")))
        // Not left retrying into later tests once its host is gone.
        catalog.cancelVideoDownload("m-audio-1")
        // The socket is closed only after the download from it is cancelled.
        silent.close()
    }
}
