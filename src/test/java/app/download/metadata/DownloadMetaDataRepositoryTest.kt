/*
 * Tests DownloadMetaDataRepository against an in-memory Room database. Rows are written straight
 * through the DAO, and the test checks which Brightcove media ids the repository reports as
 * referenced by no row. The single test is one sequence of steps over one database, so each
 * assertion depends on the inserts, removals and expiries before it. The order of the steps cannot
 * be changed without changing what later steps expect.
 */
package app.download.metadata

import androidx.room.Room
import app.claims.UserId
import app.content4.BrightcoveMediaId
import app.content4.ContentId
import app.content4.ContentType
import app.content4.MediaUrl
import app.metadata.dao.insertUserMetaDataSuspend
import download.metadata.PersistedDownloadMetaData
import download.metadata.PersistedUserMetaData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import time.MillisInstant
import za.co.ellevio.plus.functionality.shared.downloads.data.meta.data.db.room.DownloadsMetaDataDatabase

@RunWith(RobolectricTestRunner::class)
class DownloadMetaDataRepositoryTest {
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DownloadsMetaDataDatabase::class.java).build()
    private val dao = database.metaDataDao()
    private val repository = DownloadMetaDataRepository(dao)

    @After
    fun close() = database.close()

    /**
     * Writes one download row and one user row that ties the user to the content, both with the
     * same createdAt. For example, download("alice", "c1", "m1", 1_000) stores ContentId c1 with
     * media m1, headline "Headline c1" and URL "/videos/c1", owned by alice at 1_000 ms.
     */
    private suspend fun download(user: String, content: String, media: String, createdAt: Long) = dao.insertUserMetaDataSuspend(
        PersistedDownloadMetaData(ContentId(content), ContentType.VIDEO_LIVESTREAM, null, "Headline $content", null,
            MediaUrl("/videos/$content"), BrightcoveMediaId(media), MillisInstant(createdAt)),
        PersistedUserMetaData(userId = UserId(user), foreignContentId = content, createdAt = MillisInstant(createdAt)),
    )

    @Test
    fun removingAUsersDownloadsKeepsWhatAnotherDownloadStillHolds() = runBlocking {
        // c1 is inserted for both alice and bob, and c2 only for alice. This sets up a shared
        // download and a sole-owner download.
        download("alice", "c1", "m1", 1_000)
        download("bob", "c1", "m1", 2_000)
        download("alice", "c2", "m2", 3_000)

        val removed = repository.getContentIdsForUser(setOf(ContentId("c1"), ContentId("c2")), "alice")
        // c1 is still bob's download: only alice's reference to it goes; c2's media is no one's now.
        assertEquals(setOf(BrightcoveMediaId("m2")), removed.downloadsWithoutMetaDataReference)
        assertNull(repository.getDownloadForUser("c1", "alice").first())
        val bobs = repository.getDownloadForUser("c1", "bob").first()!!
        assertEquals(ContentType.VIDEO_LIVESTREAM, bobs.contentType)
        assertNull(repository.getDownloadForUser("c2", "alice").first())

        // The expired-download clean-up sees the rows created before the expiry.
        assertEquals(listOf(ContentId("c1")), repository.getDownloadsCreatedBefore(MillisInstant(5_000)).map { it.contentId })
        // 500 ms is earlier than every creation time inserted so far (1_000, 2_000 and 3_000), so
        // nothing counts as created before it.
        assertEquals(emptyList<Any>(), repository.getDownloadsCreatedBefore(MillisInstant(500)))

        // Expiring c1 reports m1 as unreferenced even though bob still held c1. The DAO then has
        // no Brightcove id left for c1.
        assertEquals(setOf(BrightcoveMediaId("m1")), repository.findUnreferencedMediaIds(setOf(ContentId("c1"))).downloadsWithoutMetaDataReference)
        assertEquals(emptyList<Any>(), dao.getBrightcoveIds(setOf(ContentId("c1"))))
        // Expired, it is bob's no more: downloaded again by alice, it does not come back for bob.
        download("alice", "c1", "m1", 9_000)
        assertNull(repository.getDownloadForUser("c1", "bob").first())

        // A video that another of the user's downloads still names stays.
        download("alice", "c3", "m3", 4_000)
        download("alice", "c4", "m3", 4_000)
        assertEquals(emptySet<Any>(), repository.getContentIdsForUser(setOf(ContentId("c3")), "alice").downloadsWithoutMetaDataReference)
        // Nor does the expired-download clean-up take a video that a newer download still names.
        download("alice", "c5", "m5", 1_000)
        download("bob", "c6", "m5", 9_000)
        assertEquals(emptySet<Any>(), repository.findUnreferencedMediaIds(setOf(ContentId("c5"))).downloadsWithoutMetaDataReference)
    }
}
