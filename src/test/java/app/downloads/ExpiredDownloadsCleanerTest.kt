/*
 * Runs the expired-download clean-up end to end through the app's own dependency graph. Videos are
 * downloaded through the app's DownloadManager, and their metadata rows are written with backdated
 * creation times. DownloadCleanUpInitializer is then run as on app start. The test polls the
 * OfflineCatalog until the expired videos are gone, then checks that the catalog and the metadata
 * database both keep only the newer download.
 */
package app.downloads

import app.claims.UserId
import app.content4.BrightcoveMediaId
import app.content4.ContentId
import app.content4.ContentType
import app.content4.MediaUrl
import app.di2.ApplicationComponent
import app.download.state.CompletedStatus
import app.download.tasks.DownloadManager
import app.download.tasks.DrmLicenseRequest
import app.metadata.dao.insertUserMetaDataSuspend
import com.brightcove.player.edge.OfflineCatalog
import com.brightcove.player.model.Video
import download.metadata.PersistedDownloadMetaData
import download.metadata.PersistedUserMetaData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import servers.brightcove.PlaybackServer
import servers.keystore.AndroidKeyStoreStandIn
import time.MillisInstant
import java.util.concurrent.TimeUnit
import za.co.ellevio.plus.functionality.shared.downloads.data.DownloadCleanUpInitializer
import za.co.ellevio.plus.App
import za.co.ellevio.plus.functionality.shared.downloads.data.meta.data.db.room.DownloadsMetaDataDatabase

@RunWith(RobolectricTestRunner::class)
class ExpiredDownloadsCleanerTest {
    /**
     * The Robolectric application is the app's App class, so its generated component can be
     * reached.
     */
    private val app = RuntimeEnvironment.getApplication() as App
    private val server = PlaybackServer("acct", "pk")
    private val component = app.generatedComponent() as ApplicationComponent

    @After
    fun close() {
        server.close()
    }

    /**
     * This is a CoroutineScope extension so it can start the waiting coroutine with async inside
     * runBlocking. It serves 1000 bytes under "$id.mp4" and waits up to 10 s for CompletedStatus.
     * Only after that does it insert metadata for alice with content id "c-$id" and the given
     * createdAt.
     */
    private suspend fun CoroutineScope.download(manager: DownloadManager, database: DownloadsMetaDataDatabase, id: String, createdAt: Long) {
        val source = JSONObject().put("src", server.putMedia("$id.mp4", ByteArray(1000))).put("type", "video/mp4").put("container", "MP4")
        val video = Video.fromJson(JSONObject().put("id", id).put("name", id).put("duration", 30_000).put("offline_enabled", true)
            .put("sources", JSONArray().put(source)))
        val completed = async(Dispatchers.Default, CoroutineStart.UNDISPATCHED) {
            manager.state.first { it[BrightcoveMediaId(id)] == CompletedStatus }
        }
        DrmLicenseRequest(manager, video)()
        withTimeout(10_000) { completed.await() }
        database.metaDataDao().insertUserMetaDataSuspend(
            PersistedDownloadMetaData(ContentId("c-$id"), ContentType.VIDEO, null, id, null, MediaUrl("/videos/$id"),
                BrightcoveMediaId(id), MillisInstant(createdAt)),
            PersistedUserMetaData(userId = UserId("alice"), foreignContentId = "c-$id", createdAt = MillisInstant(createdAt)),
        )
    }

    @Test
    fun downloadsOlderThanTheExpiryLeaveTheDeviceAndTheNewerStay() = runBlocking {
        AndroidKeyStoreStandIn.install()
        val database = component.downloadsDatabaseProvider.get() as DownloadsMetaDataDatabase
        val catalog = component.offlineCatalogProvider.get() as OfflineCatalog
        val manager = component.downloadManagerProvider.get() as DownloadManager
        // The time is read once, so all three ages are measured from the same instant.
        val now = System.currentTimeMillis()
        // Downloads expire after 28 days: two of 29 and 30 days go, one of 27 days stays.
        download(manager, database, "old", now - TimeUnit.DAYS.toMillis(29))
        download(manager, database, "older", now - TimeUnit.DAYS.toMillis(30))
        download(manager, database, "new", now - TimeUnit.DAYS.toMillis(27))

        // What App Startup does when the app starts; the clean-up runs on the repository's scope.
        DownloadCleanUpInitializer().create(app)
        // The clean-up runs asynchronously, so the test polls every 50 ms for up to 10 s. It stops
        // early as soon as neither "old" nor "older" is found in the catalog.
        val deadline = System.currentTimeMillis() + 10_000
        while (listOf("old", "older").any { catalog.findOfflineVideoById(it) != null } && System.currentTimeMillis() < deadline) Thread.sleep(50)

        assertNull(catalog.findOfflineVideoById("old"))
        // Every expired video leaves the device, not only the first one.
        assertNull(catalog.findOfflineVideoById("older"))
        assertNotNull(catalog.findOfflineVideoById("new"))
        // The metadata rows of the expired downloads are also gone, so only the media id of "new"
        // is still returned.
        assertEquals(listOf(BrightcoveMediaId("new")),
            database.metaDataDao().getBrightcoveIds(setOf(ContentId("c-old"), ContentId("c-older"), ContentId("c-new"))))
    }
}
