/*
 * Declares the metadata DAO accessor that DownloadsMetaDataDatabase_Impl supplies.
 */
package za.co.ellevio.plus.functionality.shared.downloads.data.meta.data.db.room

import app.metadata.dao.MetaDataDao

import t2.r

abstract class DownloadsMetaDataDatabase : r() {
    abstract fun metaDataDao(): MetaDataDao
}
