/*
 * Binds entity fields to Room insert statements for the two metadata tables. bind 0 handles
 * PersistedUserMetaData and any other value handles PersistedDownloadMetaData. createQuery and
 * bind must agree: each '?' in the SQL, counted from 1, is filled with the field at that column
 * position.
 */
package app.metadata.dao

import download.metadata.PersistedDownloadMetaData
import download.metadata.PersistedUserMetaData
import androidx.sqlite.db.SupportSQLiteStatement
import room.EntityInsertionAdapter
import room.RoomDatabase

class MetaDataInsertAdapter(
    database: RoomDatabase,
    private val dao: MetaDataDao,
    private val bind: Int,
) : EntityInsertionAdapter<Any>(database) {
    override fun createQuery(): String = when(bind) {
        // INSERT OR REPLACE overwrites a row that conflicts on a unique key instead of failing,
        // and nullif writes a bound id of 0 as NULL.
        0 -> "INSERT OR REPLACE INTO `PersistedUserMetaData` (`id`,`userId`,`foreignContentId`,`createdAt`) VALUES (nullif(?, 0),?,?,?)"
        else -> "INSERT OR REPLACE INTO `PersistedDownloadMetaData` (`contentId`,`contentType`,`overline`,`headline`,`imageUrl`,`relativePathUrl`,`brightcoveMediaId`,`createdAt`) VALUES (?,?,?,?,?,?,?,?)"
    }

    override fun bind(statement: SupportSQLiteStatement, value: Any) {

        when (bind) {
	        0 -> {
                // The cast throws ClassCastException if this adapter receives the other table's
                // entity.
                value as PersistedUserMetaData
                with(dao.timestampConverter) {
                    statement.bindLong(1, value.id.toLong())
                    statement.bindString(2, value.userId.value)
                    statement.bindString(3, value.foreignContentId)
	                statement.bindLong(4, value.createdAt.toLong())
                }
            }
	        else -> {
		        value as PersistedDownloadMetaData
                with(dao.contentTypeConverter) {
                    val contentIdValue = value.contentId.value
                    // A null wrapped value throws IllegalStateException during binding, so that
                    // row is not inserted.
                    if (contentIdValue == null) error("Cannot bind NULLABLE value 'value' of inline class 'ContentId' to a NOT NULL column.")
                    statement.bindString(1, contentIdValue)
                    // contentType is stored as the text from toName, which MetaDataQueryCallable
                    // reads back through fromName.
                    statement.bindString(2, value.contentType.toName())
                    // overline and imageUrl are the only fields here given bindNull when absent;
                    // headline is bound as it is.
                    if (value.overline == null) statement.bindNull(3) else statement.bindString(3, value.overline)
			        statement.bindString(4, value.headline)
                    if (value.imageUrl == null) statement.bindNull(5) else statement.bindString(5, value.imageUrl)
                    val relativePathUrlValue = value.relativePathUrl.value
                    if (relativePathUrlValue == null) error("Cannot bind NULLABLE value 'value' of inline class 'Url' to a NOT NULL column.")
			        statement.bindString(6, relativePathUrlValue)
                    val brightcoveMediaIdValue = value.brightcoveMediaId.value
                    if (brightcoveMediaIdValue == null) error("Cannot bind NULLABLE value 'value' of inline class 'BrightcoveMediaId' to a NOT NULL column.")
			        statement.bindString(7, brightcoveMediaIdValue)
			        statement.bindLong(8, value.createdAt.toLong())
                }
            }
        }
    }
}
