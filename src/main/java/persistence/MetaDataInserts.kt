package persistence

import app.metadata.dao.MetaDataDao
import download.metadata.PersistedDownloadMetaData
import download.metadata.PersistedUserMetaData

/**
 * Writes a download's row and the user's reference to it (the caller holds the transaction).
 */
fun insertMetaData(dao: MetaDataDao, downloadEntity: PersistedDownloadMetaData, userEntity: PersistedUserMetaData) {
    dao.downloadMetaDataInsertAdapter.insert(downloadEntity)
    dao.userMetaDataInsertAdapter.insert(userEntity)
}
