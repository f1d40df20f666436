/*
 * Tests MediaRepository.openMedia in three cases. A video the offline catalog has downloaded comes
 * from its local file with no playback request. A video not downloaded comes from the server's
 * media URL. An unknown id gives nothing. A PlaybackServer holds the videos and their media, and
 * one OfflineCatalog pointed at it is shared by the repository's CatalogHolder and
 * DownloadManager.
 */
package app.media2

import app.catalog.CatalogHolder
import app.download.tasks.DownloadManager
import com.brightcove.player.edge.OfflineCatalog
import com.brightcove.player.event.EventEmitterImpl
import com.brightcove.player.model.Video
import com.brightcove.player.network.DownloadStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import servers.brightcove.PlaybackServer

@RunWith(RobolectricTestRunner::class)
class MediaRepositoryTest {
    private val server = PlaybackServer("acct", "pk")
    private val catalog = OfflineCatalog(RuntimeEnvironment.getApplication(), EventEmitterImpl(), "acct", "pk")
        .apply { setBaseURL(server.playbackUrl) }
    private val repository = MediaRepository(CatalogHolder(catalog), DownloadManager(Dispatchers.IO, Dispatchers.IO, catalog))

    @After
    fun stop() = server.close()

    private fun putVideo(id: String): JSONObject {
        // Each video is offline_enabled and has one mp4 source of 5,000 bytes, served by the
        // server under the id's file name.
        val json = JSONObject().put("id", id).put("name", "Video $id").put("duration", 10_000).put("offline_enabled", true)
            .put("sources", JSONArray().put(JSONObject().put("src", server.putMedia("$id.mp4", ByteArray(5_000) { 7 })).put("type", "video/mp4")))
        server.putVideo(json)
        return json
    }

    @Test
    fun downloadedCopyIsOpenedWithoutAskingTheCatalog() = runBlocking {
        val downloaded = Video.fromJson(putVideo("v1"))
        putVideo("v2")
        catalog.downloadVideo(downloaded)
        // The wait for the download is capped at 10 s. If the download never completes, the file:
        // assertion fails rather than this loop.
        val deadline = System.currentTimeMillis() + 10_000
        while (catalog.getVideoDownloadStatus(downloaded).code != DownloadStatus.STATUS_COMPLETE && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }

        val offline = repository.openMedia("v1").toList()
        assertEquals(1, offline.size)
        assertTrue(offline[0].video.sources[0].url.startsWith("file:"))
        // No request path contains /playback/, so opening v1 never asked the server's catalog.
        assertEquals(emptyList<String>(), server.requests.filter { it.contains("/playback/") })

        val online = repository.openMedia("v2").first()
        assertEquals("${server.baseUrl}/media/v2.mp4", online.video.sources[0].url)
        // An unknown id gives an empty flow, not an error.
        assertEquals(0, repository.openMedia("missing").toList().size)
    }
}
