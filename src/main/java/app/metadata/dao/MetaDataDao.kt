/*
 * Gives suspend and Flow access to the PersistedDownloadMetaData and PersistedUserMetaData tables
 * of one RoomDatabase. Deletes are callables passed to CoroutinesRoom.execute with inTransaction
 * true. One-shot reads use execute with false. Observed reads use createFlow, which re-runs the
 * query whenever either named table changes. The converters are fields so that the adapters and
 * callables, which all receive this dao, share one instance of each.
 */
package app.metadata.dao

import androidx.room.CoroutinesRoom
import app.content4.ContentId
import kotlinx.coroutines.withContext
import room.RoomDatabase
import kotlin.coroutines.coroutineContext
import androidx.room.util.appendPlaceholders
import app.content4.BrightcoveMediaId
import download.metadata.PersistedDownloadMetaData
import download.metadata.UserMetaDataCount
import kotlinx.coroutines.flow.Flow
import room.SqlQuery
import time.MillisInstant

class MetaDataDao(__db: RoomDatabase) {
	val timestampConverter = TimestampConverter()
	
	val contentTypeConverter = ContentTypeConverter()
	
	val database: RoomDatabase = __db
	
	/**
	 * Adapter case 0 writes PersistedUserMetaData rows and case 1 writes PersistedDownloadMetaData
	 * rows; the dao reference gives them the shared converters.
	 */
	val userMetaDataInsertAdapter = MetaDataInsertAdapter(__db, this, 0)
	val downloadMetaDataInsertAdapter = MetaDataInsertAdapter(__db, this, 1)
	
	suspend fun deleteDownloadMetaData(contentIds: Set<ContentId>) {
		val callable = DeleteMetaDataCallable(contentIds, this, 0)
		CoroutinesRoom.execute(database, true, callable)
	}
	
	suspend fun deleteUserMetaData(userId: String, contentIds: List<ContentId>) {
		val callable = DeleteUserMetaDataCallable(contentIds, this, userId)
		CoroutinesRoom.execute(database, true, callable)
	}

	// The DAO's queries (what Room generates from the DAO's @Query methods); each reads its rows
	// through MetaDataQueryCallable, whose case picks the mapping.

	suspend fun getBrightcoveIds(contentIds: Set<ContentId>): List<BrightcoveMediaId> {
		// Case 6 maps column 0 of each row into a media id and releases the query after its single
		// run.
		val query = inQuery("SELECT brightcoveMediaId FROM PersistedDownloadMetaData WHERE contentId IN (", contentIds.map { it.value }, ")")
		@Suppress("UNCHECKED_CAST")
		return CoroutinesRoom.execute(database, false, MetaDataQueryCallable(this, query, 6)) as List<BrightcoveMediaId>
	}

	suspend fun countReferences(brightcoveMediaId: BrightcoveMediaId): Int {
		val query = SqlQuery.acquire("SELECT COUNT(*) FROM PersistedDownloadMetaData WHERE brightcoveMediaId = ?", 1)
		query.bindString(1, brightcoveMediaId.value)
		// Case 0 reads the first column of the COUNT(*) row as an Int, and the query is released
		// after this one run.
		return CoroutinesRoom.execute(database, false, MetaDataQueryCallable(this, query, 0)) as Int
	}

	suspend fun getUserReferenceCount(contentIds: Set<ContentId>): List<UserMetaDataCount> {
		// GROUP BY yields one row per id that has user rows, so an id with no references is
		// missing from the result rather than reported with a count of 0.
		val query = inQuery("SELECT foreignContentId, COUNT(*) FROM PersistedUserMetaData WHERE foreignContentId IN (", contentIds.map { it.value }, ") GROUP BY foreignContentId")
		@Suppress("UNCHECKED_CAST")
		return CoroutinesRoom.execute(database, false, MetaDataQueryCallable(this, query, 7)) as List<UserMetaDataCount>
	}

	suspend fun getDownloadsCreatedBefore(expiry: MillisInstant): List<PersistedDownloadMetaData> {
		// The comparison is strictly earlier than expiry, so a row created exactly at
		// expiry.millis is not returned.
		val query = SqlQuery.acquire("SELECT * FROM PersistedDownloadMetaData WHERE createdAt < ?", 1)
		query.bindLong(1, expiry.millis)
		@Suppress("UNCHECKED_CAST")
		return CoroutinesRoom.execute(database, false, MetaDataQueryCallable(this, query, 3)) as List<PersistedDownloadMetaData>
	}

	suspend fun deleteAllUserMetaData(contentIds: Set<ContentId>) {
		// Case 1 of DeleteMetaDataCallable removes every user's rows for these ids, unlike
		// deleteUserMetaData, which also filters on userId.
		CoroutinesRoom.execute(database, true, DeleteMetaDataCallable(contentIds, this, 1))
	}

	@Suppress("UNCHECKED_CAST")
	fun getDownloadMetaDataForUser(userId: String, contentIds: Set<ContentId>): Flow<List<PersistedDownloadMetaData>> {
		// The head already holds the userId placeholder, so userId goes first in the values and
		// inQuery builds the IN list from the rest. With two ids, this gives 'userId = ? AND ...
		// IN (?,?)', bound as userId, id1, id2.
		val query = inQuery("SELECT PersistedDownloadMetaData.* FROM PersistedDownloadMetaData INNER JOIN PersistedUserMetaData ON PersistedUserMetaData.foreignContentId = PersistedDownloadMetaData.contentId WHERE PersistedUserMetaData.userId = ? AND PersistedDownloadMetaData.contentId IN (", listOf(userId) + contentIds.map { it.value }, ")")
		// Case 5 does not release the query inside call, so the query stays bound while createFlow
		// re-runs it on each table change.
		return CoroutinesRoom.createFlow(database, false, arrayOf("PersistedDownloadMetaData", "PersistedUserMetaData"), MetaDataQueryCallable(this, query, 5)) as Flow<List<PersistedDownloadMetaData>>
	}

	@Suppress("UNCHECKED_CAST")
	fun getPersistedMetaDataForUserFlow(contentId: String, userId: String): Flow<PersistedDownloadMetaData?> {
		val query = SqlQuery.acquire("SELECT PersistedDownloadMetaData.* FROM PersistedDownloadMetaData INNER JOIN PersistedUserMetaData ON PersistedUserMetaData.foreignContentId = PersistedDownloadMetaData.contentId WHERE PersistedDownloadMetaData.contentId = ? AND PersistedUserMetaData.userId = ?", 2)
		query.bindString(1, contentId)
		query.bindString(2, userId)
		return CoroutinesRoom.createFlow(database, false, arrayOf("PersistedDownloadMetaData", "PersistedUserMetaData"), MetaDataQueryCallable(this, query, 4)) as Flow<PersistedDownloadMetaData?>
	}

	/** The user's downloads, the latest first. */
	@Suppress("UNCHECKED_CAST")
	fun getDownloadsForUser(userId: String): Flow<List<PersistedDownloadMetaData>> {
		val query = SqlQuery.acquire("SELECT PersistedDownloadMetaData.* FROM PersistedDownloadMetaData INNER JOIN PersistedUserMetaData ON PersistedUserMetaData.foreignContentId = PersistedDownloadMetaData.contentId WHERE PersistedUserMetaData.userId = ? ORDER BY PersistedUserMetaData.createdAt DESC", 1)
		query.bindString(1, userId)
		return CoroutinesRoom.createFlow(database, false, arrayOf("PersistedDownloadMetaData", "PersistedUserMetaData"), MetaDataQueryCallable(this, query, 5)) as Flow<List<PersistedDownloadMetaData>>
	}

	/** A query whose values (the leading ones, then the IN list's) are bound as parameters. */
	private fun inQuery(head: String, values: List<String>, tail: String): SqlQuery {
		// listSize counts only the IN-list values, because every '?' character in head is taken as
		// a leading placeholder. A head with one '?' and three values gives two IN placeholders. A
		// '?' inside a literal in head would shrink the list and shift every binding.
		val listSize = values.size - head.count { it == '?' }
		val sql = buildString {
			append(head)
			appendPlaceholders(this, listSize)
			append(tail)
		}
		val query = SqlQuery.acquire(sql, values.size)
		values.forEachIndexed { index, value -> query.bindString(index + 1, value) }
		return query
	}
}
