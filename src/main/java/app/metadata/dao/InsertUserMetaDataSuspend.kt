/*
 * Runs insertMetaData with this DAO and both entities inside one Room transaction, so its writes
 * commit together, or roll back together if it throws.
 */
package app.metadata.dao

import download.metadata.PersistedDownloadMetaData
import download.metadata.PersistedUserMetaData
import persistence.insertMetaData
import androidx.room.withTransaction

suspend fun MetaDataDao.insertUserMetaDataSuspend(downloadEntity: PersistedDownloadMetaData, userEntity: PersistedUserMetaData) = database.withTransaction {
    insertMetaData(this@insertUserMetaDataSuspend, downloadEntity, userEntity)
}
