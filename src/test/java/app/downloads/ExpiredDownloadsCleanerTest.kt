package app.downloads

import androidx.room.Room
import app.auth.AuthClaimsSource
import app.auth.login.BrowserAuthManager
import app.auth.network.createAuthApi
import app.auth.refresh.AuthRepository
import app.auth.refresh.NotificationSubscriptionDataSource
import app.auth2.AuthDependencies
import app.auth4.AuthStateRepository
import app.auth5.AuthenticationConfig
import app.catalog.CatalogHolder
import app.claims.UserId
import app.content4.BrightcoveMediaId
import app.content4.ContentId
import app.content4.ContentType
import app.content4.MediaUrl
import app.di2.ApplicationComponent
import app.download.metadata.DownloadMetaDataRepository
import app.download.state.CompletedStatus
import app.download.tasks.DownloadManager
import app.download.tasks.DrmLicenseRequest
import app.intent.IoChannelHolder
import app.metadata.dao.insertUserMetaDataSuspend
import com.brightcove.player.edge.OfflineCatalog
import com.brightcove.player.event.EventEmitterImpl
import com.brightcove.player.model.Video
import com.squareup.moshi.Moshi
import download.metadata.PersistedDownloadMetaData
import download.metadata.PersistedUserMetaData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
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
import time.MillisInstant
import za.co.ellevio.plus.App
import za.co.ellevio.plus.functionality.shared.downloads.data.meta.data.db.room.DownloadsMetaDataDatabase

@RunWith(RobolectricTestRunner::class)
class ExpiredDownloadsCleanerTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val server = PlaybackServer("acct", "pk")
    private val database = Room.inMemoryDatabaseBuilder(app, DownloadsMetaDataDatabase::class.java).build()

    @After
    fun close() {
        database.close()
        server.close()
    }

    private suspend fun CoroutineScope.download(manager: DownloadManager, id: String, createdAt: Long) {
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
        val catalog = OfflineCatalog(app, EventEmitterImpl(), "acct", "pk")
        val manager = DownloadManager(Dispatchers.IO, Dispatchers.IO, catalog)
        val config = AuthenticationConfig()
        val observer = (app.generatedComponent() as ApplicationComponent).appAuthResultObserverProvider.get() as IoChannelHolder
        val auth = AuthClaimsSource(AuthRepository(
            BrowserAuthManager(app, config, observer),
            AuthDependencies(createAuthApi("http://localhost:9/", OkHttpClient(), Moshi.Builder().build()), config),
            AuthStateRepository(app),
            NotificationSubscriptionDataSource(),
        ))
        val repository = DownloadsRepository(Dispatchers.IO, DownloadMetaDataRepository(database.metaDataDao()), manager, CatalogHolder(catalog), auth)
        val now = System.currentTimeMillis()
        download(manager, "old", now - CacheConfig.TTL_MILLIS - 60_000)
        download(manager, "new", now - CacheConfig.TTL_MILLIS + 60_000)

        ExpiredDownloadsCleaner(repository)()

        assertNull(catalog.findOfflineVideoById("old"))
        assertNotNull(catalog.findOfflineVideoById("new"))
        assertEquals(listOf(BrightcoveMediaId("new")), database.metaDataDao().getBrightcoveIds(setOf(ContentId("c-old"), ContentId("c-new"))))
    }
}
