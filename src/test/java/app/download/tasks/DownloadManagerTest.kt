/*
 * Runs DownloadManager with a real Brightcove OfflineCatalog under Robolectric. A local
 * PlaybackServer serves the media bytes and records the requests it receives. Each test builds a
 * Video from JSON, invokes a DrmLicenseRequest for it, and then waits on manager.state for
 * CompletedStatus or on manager.eventFlow for an error. The waiting coroutine is started
 * undispatched before the request, so it is already collecting when the statuses change. Every
 * wait is capped at 10 seconds, and the server is closed after each test.
 */
package app.download.tasks

import org.robolectric.RuntimeEnvironment
import app.content4.BrightcoveMediaId
import app.download.state.CompletedStatus
import app.download.state.StorageErrorReason
import com.brightcove.player.edge.OfflineCatalog
import com.brightcove.player.event.EventEmitterImpl
import com.brightcove.player.model.Video
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import servers.brightcove.PlaybackServer
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class DownloadManagerTest {
    /**
     * Built with the same two strings that every OfflineCatalog in these tests receives.
     */
    private val server = PlaybackServer("acct", "pk")
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.close()

    /**
     * Builds an offline-enabled video with one MP4 source. When licenseUrl is given, the source
     * also gets a Widevine key_systems entry pointing at that URL.
     */
    private fun video(id: String, src: String, licenseUrl: String? = null): Video {
        val source = JSONObject().put("src", src).put("type", "video/mp4").put("container", "MP4")
        if (licenseUrl != null) {
            source.put("key_systems", JSONObject().put("com.widevine.alpha", JSONObject().put("license_url", licenseUrl)))
        }
        return Video.fromJson(
            JSONObject().put("id", id).put("name", "Episode $id").put("duration", 30_000).put("offline_enabled", true)
                .put("sources", JSONArray().put(source)),
        )
    }

    @Test
    fun downloadIsRecordedOnDiskAndReportedAsCompleted() = runBlocking {
        // The bytes cycle through 0..250, so a file that is truncated or has shifted content fails
        // the byte-for-byte comparison below.
        val bytes = ByteArray(200_000) { (it % 251).toByte() }
        val video = video("v1", server.putMedia("v1.mp4", bytes))
        val manager = DownloadManager(Dispatchers.IO, Dispatchers.IO, OfflineCatalog(context, EventEmitterImpl(), "acct", "pk"))

        // CoroutineStart.UNDISPATCHED runs the collector on the current thread up to its first
        // suspension. This subscribes it to manager.state before the request on the next line
        // starts.
        val completed = async(Dispatchers.Default, CoroutineStart.UNDISPATCHED) {
            manager.state.first { it[BrightcoveMediaId("v1")] == CompletedStatus }
        }
        // The request is a callable object; invoking it starts the download of the video.
        DrmLicenseRequest(manager, video)()
        withTimeout(10_000) { completed.await() }
        // A screen that looks later is given the statuses at once.
        assertEquals(CompletedStatus, withTimeout(10_000) { manager.state.first() }[BrightcoveMediaId("v1")])

        // A catalog opened afresh finds the download in its record and plays it from the file.
        val reopened = OfflineCatalog(context, EventEmitterImpl(), "acct", "pk")
        val offline = reopened.findOfflineVideoById("v1")
        assertNotNull(offline)
        assertArrayEquals(bytes, File(URI(offline!!.sources[0].url)).readBytes())
        // collectStatuses on a fresh DownloadManager over the reopened catalog must also report
        // the video as completed.
        assertEquals(CompletedStatus, DownloadSyncJob.collectStatuses(DownloadManager(Dispatchers.IO, Dispatchers.IO, reopened))[BrightcoveMediaId("v1")])
    }

    @Test
    fun grantedLicenceDownloadsTheProtectedVideo() = runBlocking {
        // A licence server that grants every licence.
        val licences = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Port 0 lets the system pick a free port. The handler answers 200 with a declared length
        // of 2, which matches the two-byte body "{}".
        licences.createContext("/") { exchange -> exchange.sendResponseHeaders(200, 2); exchange.responseBody.use { it.write("{}".toByteArray()) } }
        licences.start()
        // The finally block stops the licence server even when an assertion or timeout fails.
        try {
            val bytes = ByteArray(20_000) { (it % 251).toByte() }
            // The licence URL uses the port the system assigned, read back from licences.address.
            val video = video("drm2", server.putMedia("drm2.mp4", bytes), "http://127.0.0.1:${licences.address.port}/license/drm2")
            val catalog = OfflineCatalog(context, EventEmitterImpl(), "acct", "pk")
            val manager = DownloadManager(Dispatchers.IO, Dispatchers.IO, catalog)

            val completed = async(Dispatchers.Default, CoroutineStart.UNDISPATCHED) {
                manager.state.first { it[BrightcoveMediaId("drm2")] == CompletedStatus }
            }
            DrmLicenseRequest(manager, video)()
            withTimeout(10_000) { completed.await() }

            assertArrayEquals(bytes, File(URI(catalog.findOfflineVideoById("drm2")!!.sources[0].url)).readBytes())
        } finally {
            licences.stop(0)
        }
    }

    @Test
    fun refusedLicenceDownloadsNothingAndReportsStorageError() = runBlocking {
        // The licence URL comes from the PlaybackServer itself. The assertions below expect that
        // licence to be refused.
        val video = video("drm1", server.putMedia("drm1.mp4", ByteArray(1000)), server.licenseUrl("drm1"))
        val catalog = OfflineCatalog(context, EventEmitterImpl(), "acct", "pk")
        val manager = DownloadManager(Dispatchers.IO, Dispatchers.IO, catalog)

        DrmLicenseRequest(manager, video)()

        // The refusal arrives on eventFlow as StorageErrorReason carrying the media id.
        assertEquals(StorageErrorReason("drm1"), withTimeout(10_000) { manager.eventFlow.first() })
        assertNull(catalog.findOfflineVideoById("drm1"))
        // No request for a /media/ path reached the server, so the media bytes were never fetched
        // after the refusal.
        assertEquals(emptyList<String>(), server.requests.filter { it.contains("/media/") })
    }
}
