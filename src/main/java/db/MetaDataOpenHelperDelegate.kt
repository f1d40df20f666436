/*
 * Supplies Room's open helper for schema version 1 of the downloads metadata database. It creates
 * both data tables plus Room's master table with the identity hash, and drops the data tables in
 * reverse order. Open events are handed to the database, and validation checks only that each
 * table exists.
 */
package db

import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import za.co.ellevio.plus.functionality.shared.downloads.data.meta.data.db.room.DownloadsMetaDataDatabase_Impl

/**
 * The open-helper delegate of the downloads metadata database (what Room generates beside
 * DownloadsMetaDataDatabase_Impl): the two tables' schema, their creation and validation.
 */
class MetaDataOpenHelperDelegate(private val database: DownloadsMetaDataDatabase_Impl) : RoomOpenHelper.Delegate(1) {
    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersistedDownloadMetaData` (`contentId` TEXT NOT NULL, `contentType` TEXT NOT NULL, `overline` TEXT, `headline` TEXT NOT NULL, `imageUrl` TEXT, `relativePathUrl` TEXT NOT NULL, `brightcoveMediaId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`contentId`))")
        // Rows point at a download through foreignContentId, with no foreign key declared. ids
        // come from AUTOINCREMENT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersistedUserMetaData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `foreignContentId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Room reads this row on open to detect a schema mismatch, so the hash must change
        // whenever the tables above change.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '38caefe79d26d74de69697cc125b05e4')")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        // Only the data tables are dropped; room_master_table stays.
        db.execSQL("DROP TABLE IF EXISTS `PersistedUserMetaData`")
        db.execSQL("DROP TABLE IF EXISTS `PersistedDownloadMetaData`")
    }

    override fun onCreate(db: SupportSQLiteDatabase) {}

    override fun onOpen(db: SupportSQLiteDatabase) {
        database.onOpen(db)
    }

    override fun onPreMigrate(db: SupportSQLiteDatabase) {}

    override fun onPostMigrate(db: SupportSQLiteDatabase) {}

    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        for (table in listOf("PersistedDownloadMetaData", "PersistedUserMetaData")) {
            // TableInfo.read returns no columns for a missing table, so only absence fails
            // validation. Column types and extra columns are not compared.
            if (TableInfo.read(db, table).columns.isEmpty()) {
                return RoomOpenHelper.ValidationResult(false, "$table is missing")
            }
        }
        return RoomOpenHelper.ValidationResult(true, null)
    }
}
