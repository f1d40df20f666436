/*
 * Deletes download metadata for sets of content ids and reports which Brightcove media ids no
 * longer have any reference, and passes download reads through to the DAO, mapping rows to
 * download metadata where needed. Both delete paths read media ids before removing rows, then
 * count the references left for each id, so the order of DAO calls matters.
 */
package app.download.metadata

import app.content4.ContentId
import app.metadata.dao.MetaDataDao
import kotlinx.coroutines.flow.Flow
import download.metadata.DeleteDownloadMetaDataResult
import download.metadata.PersistedDownloadMetaData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import mapping.toDownloadMetaData
import time.MillisInstant

class DownloadMetaDataRepository(
    val downloadsMetaDataDao: MetaDataDao
) {
    /**
     * Media ids are read first because the rows holding them are deleted next; reference counts
     * taken afterwards exclude the deleted content.
     */
    suspend fun findUnreferencedMediaIds(contentIds: Set<ContentId>): DeleteDownloadMetaDataResult {
        val brightcoveMediaIds = downloadsMetaDataDao.getBrightcoveIds(contentIds)
        downloadsMetaDataDao.deleteAllUserMetaData(contentIds)
        downloadsMetaDataDao.deleteDownloadMetaData(contentIds)
        // Only media no longer referenced by any remaining download is reported
        val unreferencedMediaIds = brightcoveMediaIds
            .filter { downloadsMetaDataDao.countReferences(it) == 0 }
            .toSet()
        return DeleteDownloadMetaDataResult(
            downloadsWithoutMetaDataReference = unreferencedMediaIds
        )
    }

    /**
     * Content with a count above one keeps its download row, while content counted once or less is
     * removed entirely. With counts A:2 and B:1, A loses only this user's row, and B's media id is
     * reported if nothing else references it.
     */
    suspend fun getContentIdsForUser(contentIds: Set<ContentId>, userId: String): DeleteDownloadMetaDataResult {
        val results = downloadsMetaDataDao.getUserReferenceCount(contentIds)
        // Content shared with other users only loses this user's reference
        val singleUserRefs = results
            .filter { it.count > 1 }
            .takeIf { it.any() }
            ?.map { it.contentId }
        singleUserRefs?.let { downloadsMetaDataDao.deleteUserMetaData(userId, it) }

        val singleUserContentIds = results
            .filter { it.count <= 1 }
            .takeIf { it.any() }
            ?.map { it.contentId }?.toSet() ?: return DeleteDownloadMetaDataResult(emptySet())
        // first() takes one snapshot of the flow, so the media ids are captured before their rows
        // are deleted.
        val brightcoveMediaIds = downloadsMetaDataDao.getDownloadMetaDataForUser(userId, singleUserContentIds)
            .first()
            .map { it.brightcoveMediaId }
        downloadsMetaDataDao.deleteUserMetaData(userId, singleUserContentIds.toList())
        downloadsMetaDataDao.deleteDownloadMetaData(singleUserContentIds)

        return DeleteDownloadMetaDataResult(brightcoveMediaIds.filter { downloadsMetaDataDao.countReferences(it) == 0 }.toSet())
    }

    /**
     * Each row returned for the expiry instant is mapped to download metadata.
     */
    suspend fun getDownloadsCreatedBefore(expiry: MillisInstant) =
        downloadsMetaDataDao.getDownloadsCreatedBefore(expiry).map { it.toDownloadMetaData() }

    /** The user's downloads, the latest first. */
    fun getDownloadsForUser(userId: String) = downloadsMetaDataDao.getDownloadsForUser(userId).map { rows -> rows.map { it.toDownloadMetaData() } }

    /**
     * Unlike the other reads, rows are returned without mapping.
     */
    fun getDownloadForUser(contentId: String, userId: String): Flow<PersistedDownloadMetaData?> {
        return downloadsMetaDataDao.getPersistedMetaDataForUserFlow(contentId, userId)
    }
}
