package za.co.ellevio.plus

import androidx.compose.ui.semantics.SemanticsActions
import app.content4.ContentId
import app.content4.ContentReference
import app.content4.ContentType
import app.di2.ApplicationComponent
import app.playback.content
import app.playback.state.DownloadsState
import app.playback2.PlaybackDataProvider
import app.search2.openContent
import com.brightcove.player.edge.OfflineCatalog
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import com.brightcove.player.network.DownloadStatus
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Test
import navigation2.AppNavigator
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import za.co.ellevio.plus.ui.video.player.VideoPlayerActivity
import android.content.Intent
import android.net.Uri
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servers.brightcove.PlaybackServer

@RunWith(RobolectricTestRunner::class)
class DownloadStartTest {
    @Test
    fun aDownloadAsksASignedOutUserToSignInThenDownloadsTheEpisodeListsItInTheProfileTabAndRemovesIt() {
        // Brightcove's stand-in has the episode's video (media id 6421), named apart from the episode's headline.
        withBrightcoveVideo("6421", "MD-2025-12-petrol", "6421.mp4", ByteArray(50_000) { it.toByte() }) {
            withStartedApp("https://www.streamhub.example/podcasts/morning-drive/petrol-price") { controller, content ->
                val root = controller.get().window.decorView
                val component = controller.get().application.let { (it as App).generatedComponent() as ApplicationComponent }
                acceptConsent(root)
                // Signed out, Download opens the register wall (its sign-in: SignInTest); Cancel closes it.
                assertShows(root, listOf("The petrol price", "Download"))
                click(root, "Download")
                assertShows(root, listOf("Register to continue", "• Download episodes and videos to play offline", "Register", "Log in"), absent = "The petrol price")
                click(root, "Cancel")
                // Signed in (the state a sign-in stores), it downloads.
                signIn(component, "listener-1")
                assertShows(root, listOf("Download"))
                val tapped = System.currentTimeMillis()
                click(root, "Download")
                val catalog = component.offlineCatalogProvider.get() as OfflineCatalog
                assertShows(root, listOf("Downloaded"))
                // The video is on the device, and the user's download in the metadata database.
                assertEquals("MD-2025-12-petrol", catalog.findOfflineVideoById("6421")!!.name)
                val saved = runBlocking { component.downloadsRepository().downloadsMetaDataDataSource.getDownloadForUser("detail-audio-1", "listener-1").first() }
                assertEquals("The petrol price", saved!!.headline)
                // Dated now: the expiry clean-up keeps it for its full time.
                assertTrue(saved.createdAt.millis in tapped..System.currentTimeMillis())

                // Play plays the copy on the device.
                click(root, "Play")
                val view = controller.get().brightcoveExoPlayerVideoView
                awaitMain { view.currentVideo != null }
                assertTrue(view.currentVideo!!.playableSource.url, view.currentVideo!!.playableSource.url.startsWith("file:"))
                // The profile tab lists it; offline, a tap plays it from the device too, with its saved details.
                click(root, "Back")
                assertShows(root, listOf("Profile"))
                click(root, "Profile")
                assertShows(root, listOf("Downloads", "The petrol price"))
                val session = (component.playbackRepositoryProvider.get() as PlaybackDataProvider).playbackInteractor
                synchronized(content.data) {
                    click(root, "The petrol price")
                    awaitMain { runBlocking { session.content.first() }.streamType is DownloadsState }
                    // The mini player (its texts, then Play or Pause and Stop) shows its saved podcast and title, not the catalog's name.
                    idle()
                    val bar = { nodes(root).let { texts(root) }.let { t -> t.take(t.lastIndexOf("Stop").coerceAtLeast(0)).dropLast(1).takeLast(2) } }
                    awaitMain { bar() == listOf("Morning Drive", "The petrol price") }
                    assertEquals(listOf("Morning Drive", "The petrol price"), bar())
                }
                val playing = runBlocking { session.content.first() }
                assertTrue(playing.streamType is DownloadsState && playing.video.playableSource.url.startsWith("file:"))
                (component.appNavigatorProvider.get() as AppNavigator).openContent(ContentReference(ContentId("detail-audio-1"), ContentType.AUDIO))
                assertShows(root, listOf("What December's petrol price means.", "Downloaded"))
                // So does the video player given its media id (as a video's Play opens it).
                val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, Intent(controller.get(), VideoPlayerActivity::class.java)
                    .putExtra("KEY_PLAYER_TYPE", 0).putExtra("KEY_EXTRA_VIDEO_ID", "6421").putExtra("KEY_CURRENT_PROGRESS", 0L)).setup().get().baseVideoView
                awaitMain { player.currentVideo != null }
                assertTrue(player.currentVideo!!.playableSource.url.startsWith("file:"))

                // Removed, it leaves the device and the database.
                click(root, "Downloaded")
                assertShows(root, listOf("Download"))
                assertNull(catalog.findOfflineVideoById("6421"))
                assertNull(runBlocking { component.downloadsRepository().downloadsMetaDataDataSource.getDownloadForUser("detail-audio-1", "listener-1").first() })
                // Back in the profile tab, its downloads (the only one) are gone.
                click(root, "Back")
                assertShows(root, listOf("My content", "Bookmarks"), absent = "Downloads")
            }
        }
    }

    @Test
    fun aDownloadWhoseLicenceIsRefusedIsNotListedInTheProfileTab() {
        withBrightcoveVideo("6421", "The petrol price", "6421.mp4", ByteArray(50_000) { it.toByte() }) { brightcove ->
            // A protected video: its source names the licence server (the stand-in's refuses every licence).
            val source = JSONObject().put("src", brightcove.putMedia("6421.mp4", ByteArray(50_000) { it.toByte() }))
                .put("key_systems", JSONObject().put("com.widevine.alpha", JSONObject().put("license_url", brightcove.licenseUrl("6421"))))
            brightcove.putVideo(JSONObject().put("id", "6421").put("name", "The petrol price").put("duration", 1_000).put("offline_enabled", true).put("sources", JSONArray().put(source)))
            tapDownloadOnThePetrolPricesPage { root, _ ->
                awaitMain { brightcove.requests.any { it.startsWith("POST /license/6421") } }
                assertShows(root, listOf("Download"), absent = "Downloaded")
                click(root, "Back")
                assertShows(root, listOf("Profile"))
                click(root, "Profile")
                assertShows(root, listOf("My content", "Bookmarks"), absent = "Downloads")
            }
        }
    }

    @Test
    fun aFailedDownloadCancelledAndStartedAgainIsOneDownloadThatRemovesWhole() {
        withBrightcoveVideo("6421", "The petrol price", "6421.mp4", ByteArray(50_000) { it.toByte() }) { brightcove ->
            val media = brightcove.putMedia("6421.mp4", ByteArray(50_000) { it.toByte() })
            fun video(src: String) = JSONObject().put("id", "6421").put("name", "The petrol price").put("duration", 1_000)
                .put("offline_enabled", true).put("sources", JSONArray().put(JSONObject().put("src", src)))
            // Its media is not there at first: the download fails and stays unfinished.
            brightcove.putVideo(video("$media.missing"))
            tapDownloadOnThePetrolPricesPage { root, component ->
                assertShows(root, listOf("Downloading"))
                click(root, "Downloading")
                assertShows(root, listOf("Download"))
                brightcove.putVideo(video(media))
                // Tapped twice before its status shows, it starts once more.
                val tap = nodes(root).first { SemanticsActions.OnClick in it.config && it.hasText("Download") }.config[SemanticsActions.OnClick].action!!
                val lookups = brightcove.requests.count { it.contains("/videos/6421") }
                tap()
                tap()
                assertShows(root, listOf("Downloaded"))
                // The second tap started nothing: the video was looked up in the catalog once.
                Thread.sleep(1_000)
                assertEquals(lookups + 1, brightcove.requests.count { it.contains("/videos/6421") })
                // Removed, it leaves the device: the user has one download of it, not two or three.
                click(root, "Downloaded")
                assertShows(root, listOf("Download"))
                assertNull((component.offlineCatalogProvider.get() as OfflineCatalog).findOfflineVideoById("6421"))
            }
        }
    }

    @Test
    fun aDownloadedVideoTappedInTheProfileTabOpensTheVideoPlayer() = withBrightcoveVideo("6411", "Cape Town to Hermanus", "6411.wav", silence(1)) { _ ->
        tapDownloadOnTheVideosPage(shows = "Downloaded") { root, _ ->
            // The profile tab lists the video; a tap opens it in the video player (not the app's audio player).
            click(root, "Back")
            assertShows(root, listOf("Profile"))
            click(root, "Profile")
            assertShows(root, listOf("Downloads", "Cape Town to Hermanus"))
            click(root, "Cape Town to Hermanus")
            idle()
            val player = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(VideoPlayerActivity::class.java.name, player?.component?.className)
            assertEquals("6411", player!!.getStringExtra("KEY_EXTRA_VIDEO_ID"))
        }
    }

    @Test
    fun aDownloadThatCannotReachItsHostGoesOnOnceTheNetworkIsBack() {
        withBrightcoveVideo("6421", "The petrol price", "6421.mp4", ByteArray(1)) { brightcove ->
            // Nothing listens on its media's port at first.
            val port = java.net.ServerSocket(0).use { it.localPort }
            brightcove.putVideo(JSONObject().put("id", "6421").put("name", "The petrol price").put("duration", 1_000)
                .put("offline_enabled", true).put("sources", JSONArray().put(JSONObject().put("src", "http://127.0.0.1:$port/6421.mp4"))))
            tapDownloadOnThePetrolPricesPage { root, component ->
                val catalog = component.offlineCatalogProvider.get() as OfflineCatalog
                awaitMain { catalog.findAllVideoDownload(DownloadStatus.STATUS_RETRY).isNotEmpty() }
                assertShows(root, listOf("Downloading"))
                val host = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
                host.createContext("/") { it.sendResponseHeaders(200, 1_000); it.responseBody.use { body -> body.write(ByteArray(1_000)) } }
                host.start()
                try {
                    assertShows(root, listOf("Downloaded"))
                } finally {
                    host.stop(0)
                }
            }
        }
    }

    @Test
    fun aDownloadCancelledWhileQueuedAndStartedAgainIsFetchedOnce() {
        withBrightcoveVideo("6421", "The petrol price", "6421.mp4", ByteArray(50_000) { it.toByte() }) { brightcove ->
            // 6411's download holds the one download thread until its server goes.
            val silent = putSilentVideo(brightcove)
            // The episode's download waits behind it; cancelled there and started again, it is one download.
            tapDownloadOnTheVideosPage { root, component ->
                (component.appNavigatorProvider.get() as AppNavigator).openContent(ContentReference(ContentId("detail-audio-1"), ContentType.AUDIO))
                assertShows(root, listOf("What December's petrol price means.", "Download"))
                click(root, "Download")
                assertShows(root, listOf("Downloading"))
                click(root, "Downloading")
                assertShows(root, listOf("Download"))
                click(root, "Download")
                assertShows(root, listOf("Downloading"))
                silent.close()
                assertShows(root, listOf("Downloaded"))
                Thread.sleep(1_000)
                assertEquals(1, brightcove.requests.count { it.endsWith("/6421.mp4") })
                // 6411 waits for a host that is gone; it is not left retrying into later tests.
                (component.offlineCatalogProvider.get() as OfflineCatalog).cancelVideoDownload("6411")
            }
        }
    }

    @Test
    fun aDownloadWhoseHostTakesNoConnectionHoldsAnotherOnlyForItsConnectTimeout() {
        // 6411's host takes no connection: its queue is full, so the system drops the attempts, as a firewall does.
        val dropping = java.net.ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))
        val waiting = List(2) { runCatching { java.net.Socket().apply { connect(InetSocketAddress("127.0.0.1", dropping.localPort), 1_000) } }.getOrNull() }
        theEpisodeDownloadsBehindTheVideoFrom(JSONObject().put("src", "http://127.0.0.1:${dropping.localPort}/6411.mp4"))
        waiting.forEach { it?.close() }
        dropping.close()
    }

    @Test
    fun aDownloadWhoseHostNeverAnswersHoldsAnotherOnlyForItsReadTimeout() = java.net.ServerSocket(0).use { silent ->
        // 6411's host takes the request and never answers.
        theEpisodeDownloadsBehindTheVideoFrom(JSONObject().put("src", "http://localhost:${silent.localPort}/6411.mp4"))
    }

    @Test
    fun aDownloadWhoseLicenceServerNeverAnswersHoldsAnotherOnlyForItsTimeout() = java.net.ServerSocket(0).use { silent ->
        // 6411 is protected, and its licence server takes the request and never answers (its page shows Download meanwhile).
        theEpisodeDownloadsBehindTheVideoFrom(JSONObject().put("src", "http://localhost:${silent.localPort}/6411.mp4")
            .put("key_systems", JSONObject().put("com.widevine.alpha", JSONObject().put("license_url", "http://localhost:${silent.localPort}/license/6411"))), "Download")
    }

    /** Video 6411 from [source] downloads first (its page [shows]); the episode's Download, tapped after it, ends Downloaded. */
    private fun theEpisodeDownloadsBehindTheVideoFrom(source: JSONObject, shows: String = "Downloading") {
        withBrightcoveVideo("6421", "The petrol price", "6421.mp4", ByteArray(50_000) { it.toByte() }) { brightcove ->
            brightcove.putVideo(JSONObject().put("id", "6411").put("name", "Cape Town to Hermanus").put("duration", 1_000).put("offline_enabled", true)
                .put("sources", JSONArray().put(source)))
            tapDownloadOnTheVideosPage(shows = shows) { root, component ->
                (component.appNavigatorProvider.get() as AppNavigator).openContent(ContentReference(ContentId("detail-audio-1"), ContentType.AUDIO))
                assertShows(root, listOf("What December's petrol price means.", "Download"))
                click(root, "Download")
                // The episode's download starts once 6411's attempt gives up (10 s), not after the system's wait.
                awaitTexts(root, listOf("Downloaded"), clockMs = 100)
                assertShows(root, listOf("What December's petrol price means.", "Downloaded"))
                (component.offlineCatalogProvider.get() as OfflineCatalog).cancelVideoDownload("6411")
            }
        }
    }

    @Test
    fun aDownloadCancelledBeforeItsServerAnswersStaysCancelled() {
        withBrightcoveVideo("6421", "The petrol price", "6421.mp4", ByteArray(1)) { brightcove ->
            val silent = putSilentVideo(brightcove)
            tapDownloadOnTheVideosPage { root, _ ->
                // Cancelled while its media server has not answered; the server then drops the request.
                click(root, "Downloading")
                assertShows(root, listOf("Download"))
                silent.close()
                Thread.sleep(1_000)
                idle()
                assertShows(root, listOf("Whales and wind.", "Download"), absent = "Downloading")
            }
        }
    }

    @Test
    fun aPlayStillLookedUpDoesNotPlayOverALaterPlay() {
        withBrightcoveVideo("6421", "The petrol price", "6421.mp4", ByteArray(50_000) { it.toByte() }) { brightcove ->
            brightcove.putVideo(JSONObject().put("id", "6422").put("name", "Interview: the mayor").put("duration", 1_000)
                .put("sources", JSONArray().put(JSONObject().put("src", brightcove.putMedia("6422.wav", silence(1))))))
            withStartedApp("https://www.streamhub.example/podcasts/morning-drive/petrol-price") { controller, _ ->
                val root = controller.get().window.decorView
                val component = controller.get().application.let { (it as App).generatedComponent() as ApplicationComponent }
                acceptConsent(root)
                signIn(component, "listener-1")
                assertShows(root, listOf("The petrol price", "Download"))
                click(root, "Download")
                assertShows(root, listOf("Downloaded"))
                controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.streamhub.example/audio/interview-the-mayor")))
                assertShows(root, listOf("Interview: the mayor", "Play"))
                val view = controller.get().brightcoveExoPlayerVideoView
                // The interview's Play waits for its catalog lookup (held); the petrol price's, from the device, plays
                // meanwhile and stays when the interview's lookup comes back.
                synchronized(brightcove) {
                    click(root, "Play")
                    idle()
                    controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.streamhub.example/podcasts/morning-drive/petrol-price")))
                    assertShows(root, listOf("What December's petrol price means.", "Play"))
                    click(root, "Play")
                    awaitMain { view.currentVideo?.id == "6421" }
                }
                repeat(3) { idle() }
                assertEquals("6421", view.currentVideo?.id)
            }
        }
    }

    @Test
    fun aDownloadOfTwoUsersGoesOnForTheOneWhoDidNotCancelIt() {
        withBrightcoveVideo("6421", "The petrol price", "6421.mp4", ByteArray(1)) { brightcove ->
            val release = CountDownLatch(1)
            val media = putHalfSentVideo(brightcove, release)
            tapDownloadOnTheVideosPage { root, component ->
                val catalog = component.offlineCatalogProvider.get() as OfflineCatalog
                awaitMain { catalog.findAllVideoDownload(DownloadStatus.STATUS_DOWNLOADING).isNotEmpty() }
                // Another user of the device downloads it while it downloads, then cancels: the first user's goes on.
                signIn(component, "listener-2")
                assertShows(root, listOf("Whales and wind.", "Download"), absent = "Downloading")
                click(root, "Download")
                assertShows(root, listOf("Downloading"))
                click(root, "Downloading")
                assertShows(root, listOf("Download"))
                release.countDown()
                signIn(component, "listener-1")
                assertShows(root, listOf("Downloaded"))
                assertNotNull(catalog.findOfflineVideoById("6411"))
            }
            media.close()
        }
    }

    @Test
    fun aDownloadCancelledByItsOneUserStopsThoughAnotherUserCancelledItBefore() {
        withBrightcoveVideo("6421", "The petrol price", "6421.mp4", ByteArray(1)) { brightcove ->
            val silent = putSilentVideo(brightcove)
            tapDownloadOnTheVideosPage("listener-2") { root, component ->
                val catalog = component.offlineCatalogProvider.get() as OfflineCatalog
                click(root, "Downloading")
                assertShows(root, listOf("Download"))
                silent.close()
                // Later another user downloads it and cancels while it downloads: it stops, nothing stays on the device.
                val release = CountDownLatch(1)
                val media = putHalfSentVideo(brightcove, release)
                signIn(component, "listener-1")
                click(root, "Download")
                assertShows(root, listOf("Downloading"))
                awaitMain { catalog.findAllVideoDownload(DownloadStatus.STATUS_DOWNLOADING).isNotEmpty() }
                click(root, "Downloading")
                assertShows(root, listOf("Download"))
                release.countDown()
                awaitMain { catalog.findAllVideoDownload(DownloadStatus.STATUS_DOWNLOADING).isEmpty() }
                assertNull(catalog.findOfflineVideoById("6411"))
                media.close()
            }
        }
    }

    /** Starts the app on the petrol price's page, listener-1 signed in, and taps Download. */
    private fun tapDownloadOnThePetrolPricesPage(check: (root: android.view.View, component: ApplicationComponent) -> Unit) {
        withStartedApp("https://www.streamhub.example/podcasts/morning-drive/petrol-price") { controller, _ ->
            val root = controller.get().window.decorView
            val component = controller.get().application.let { (it as App).generatedComponent() as ApplicationComponent }
            acceptConsent(root)
            signIn(component, "listener-1")
            assertShows(root, listOf("Download"))
            click(root, "Download")
            check(root, component)
        }
    }

    /** Starts the app signed in as [user] and taps Download on the video's page (6411). */
    private fun tapDownloadOnTheVideosPage(user: String = "listener-1", shows: String = "Downloading", check: (root: android.view.View, component: ApplicationComponent) -> Unit) {
        withStartedApp { controller, _ ->
            val root = controller.get().window.decorView
            val component = controller.get().application.let { (it as App).generatedComponent() as ApplicationComponent }
            acceptConsent(root)
            signIn(component, user)
            (component.appNavigatorProvider.get() as AppNavigator).openContent(ContentReference(ContentId("detail-s1e1"), ContentType.VIDEO))
            assertShows(root, listOf("Whales and wind.", "Download"))
            click(root, "Download")
            assertShows(root, listOf(shows))
            check(root, component)
        }
    }

    /** Video 6411, whose media server sends half of its 200 kB, and the rest once [release] is counted down. */
    private fun putHalfSentVideo(brightcove: PlaybackServer, release: CountDownLatch): java.net.ServerSocket {
        val server = java.net.ServerSocket(0)
        thread(isDaemon = true) {
            while (true) {
                val socket = runCatching { server.accept() }.getOrNull() ?: break
                thread(isDaemon = true) {
                    runCatching {
                        socket.use {
                            val head = it.getInputStream().bufferedReader()
                            while (!head.readLine().isNullOrEmpty()) Unit
                            it.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 200000\r\nConnection: close\r\n\r\n".toByteArray() + ByteArray(100_000))
                            release.await()
                            it.getOutputStream().write(ByteArray(100_000))
                        }
                    }
                }
            }
        }
        brightcove.putVideo(JSONObject().put("id", "6411").put("name", "Cape Town to Hermanus").put("duration", 1_000).put("offline_enabled", true)
            .put("sources", JSONArray().put(JSONObject().put("src", "http://localhost:${server.localPort}/6411.mp4"))))
        return server
    }

    /** Video 6411, whose media server takes the request and never answers until the returned socket closes. */
    private fun putSilentVideo(brightcove: PlaybackServer): java.net.ServerSocket {
        val silent = java.net.ServerSocket(0)
        brightcove.putVideo(JSONObject().put("id", "6411").put("name", "Cape Town to Hermanus").put("duration", 1_000).put("offline_enabled", true)
            .put("sources", JSONArray().put(JSONObject().put("src", "http://localhost:${silent.localPort}/6411.mp4"))))
        return silent
    }
}
