package persistence

import app.metadata.dao.DeleteUserMetaDataCallable
import app.metadata.dao.MetaDataDao
import download.metadata.PersistedDownloadMetaData
import download.metadata.PersistedUserMetaData

/**
 * Writes a download's row and the user's reference to it (the caller holds the transaction); the
 * user's earlier reference to the content (of a download cancelled before) goes, so the user has one.
 */
fun insertMetaData(dao: MetaDataDao, downloadEntity: PersistedDownloadMetaData, userEntity: PersistedUserMetaData) {
    DeleteUserMetaDataCallable(listOf(downloadEntity.contentId), dao, userEntity.userId.value).call()
    dao.downloadMetaDataInsertAdapter.insert(downloadEntity)
    dao.userMetaDataInsertAdapter.insert(userEntity)
}
