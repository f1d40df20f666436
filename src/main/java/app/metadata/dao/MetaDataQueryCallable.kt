/*
 * Runs one bound SqlQuery against dao.database and maps the cursor into the result that caseIndex
 * selects. Case 0 gives an Int count, cases 1, 3 and 5 give lists of PersistedDownloadMetaData,
 * and case 4 gives one PersistedDownloadMetaData or null. Cases 2 and 6 give lists of media ids
 * from column 0, and any other value gives UserMetaDataCount rows. Every branch closes its cursor
 * in finally. Cases 0, 3, 6 and the last release the query at the end of call, while cases 1, 2, 4
 * and 5 keep it and release it in finalize.
 */
package app.metadata.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as dbQuery
import app.content4.BrightcoveMediaId
import app.content4.ContentId
import app.content4.Url
import app.content4.MediaUrl
import download.metadata.PersistedDownloadMetaData
import download.metadata.UserMetaDataCount
import room.SqlQuery
import java.util.concurrent.Callable

class MetaDataQueryCallable(
    private val dao: MetaDataDao,
    private val query: SqlQuery,
    private val caseIndex: Int,
) : Callable<Any?> {
    override fun call(): Any? {
        // Each branch runs the query itself; the branches differ only in how rows become objects
        // and in whether the query is released.
        return when (caseIndex) {
	        0 -> {
		        val cursor = dbQuery(dao.database, query, false, null)
                try {
			        // An empty cursor falls back to 0 rather than throwing.
			        if (cursor.moveToFirst()) cursor.getInt(0) else 0
                } finally {
                    cursor.close()
                    // After this release the query must not be run again, so this case serves a
                    // single call.
                    query.release()
                }
            }
	        1 -> {
		        val cursor = dbQuery(dao.database, query, false, null)
                try {
                    // Indexes are looked up by column name, so the SELECT may list columns in any
                    // order, but getColumnIndexOrThrow throws if one of the eight is missing.
                    val stmtIdx1 = getColumnIndexOrThrow(cursor, "contentId")
                    val stmtIdx2 = getColumnIndexOrThrow(cursor, "contentType")
                    val stmtIdx3 = getColumnIndexOrThrow(cursor, "overline")
                    val stmtIdx4 = getColumnIndexOrThrow(cursor, "headline")
                    val stmtIdx5 = getColumnIndexOrThrow(cursor, "imageUrl")
                    val stmtIdx6 = getColumnIndexOrThrow(cursor, "relativePathUrl")
                    val stmtIdx7 = getColumnIndexOrThrow(cursor, "brightcoveMediaId")
                    val stmtIdx8 = getColumnIndexOrThrow(cursor, "createdAt")
			        // cursor.count only presizes the list; rows are appended in the order the
			        // cursor returns them.
			        val cursorValue = ArrayList<PersistedDownloadMetaData>(cursor.count)
			        while (cursor.moveToNext()) {
                        // overline and imageUrl are checked with isNull before reading, while the
                        // other text columns are read directly.
                        val item = PersistedDownloadMetaData(
                            contentId = ContentId(cursor.getString(stmtIdx1)),
                            contentType = with(dao.contentTypeConverter) {
                                // The stored name goes back through fromName. A null result throws
                                // IllegalStateException and aborts the whole read, so no partial
                                // list is returned.
                                cursor.getString(stmtIdx2).fromName()
                            } ?: error("Expected NON-NULL 'za.co.ellevio.plus.functionality.shared.common.entities.ContentType', but it was NULL."),
                            overline = if (cursor.isNull(stmtIdx3)) null else cursor
                                .getString(stmtIdx3),
                            headline = cursor.getString(stmtIdx4),
                            imageUrl = if (cursor.isNull(stmtIdx5)) null else cursor
                                .getString(stmtIdx5),
                            relativePathUrl = Url(cursor.getString(stmtIdx6)),
                            brightcoveMediaId = BrightcoveMediaId(cursor.getString(stmtIdx7)),
                            createdAt = with(dao.timestampConverter) {
                                // createdAt is read as a long and turned into the entity's
                                // timestamp through asTimestamp in the scope of the dao's
                                // timestampConverter.
                                cursor.getLong(stmtIdx8).asTimestamp()
                            })
                        cursorValue.add(item)
                    }
                    cursorValue
                } finally {
                    // There is no query.release here: case 1 keeps its query and leaves the
                    // release to finalize.
                    cursor.close()
                }
            }
	        2 -> {
		        // Like case 1, case 2 keeps its query for later runs, and only finalize releases
		        // it.
		        val cursor = dbQuery(dao.database, query, false, null)
                try {
			        val cursorValue = ArrayList<BrightcoveMediaId>(cursor.count)
			        while (cursor.moveToNext()) {
                        // Only column 0 is read, so the SELECT must put the id first.
                        val item = BrightcoveMediaId(cursor.getString(0))
                        cursorValue.add(item)
                    }
                    cursorValue
                } finally {
                    cursor.close()
                }
            }
	        3 -> {
		        // This is the same mapping as case 1, used by getDownloadsCreatedBefore, but the
		        // query is released after the single run.
		        val cursor = dbQuery(dao.database, query, false, null)
                try {
                    val stmtIdx1 = getColumnIndexOrThrow(cursor, "contentId")
                    val stmtIdx2 = getColumnIndexOrThrow(cursor, "contentType")
                    val stmtIdx3 = getColumnIndexOrThrow(cursor, "overline")
                    val stmtIdx4 = getColumnIndexOrThrow(cursor, "headline")
                    val stmtIdx5 = getColumnIndexOrThrow(cursor, "imageUrl")
                    val stmtIdx6 = getColumnIndexOrThrow(cursor, "relativePathUrl")
                    val stmtIdx7 = getColumnIndexOrThrow(cursor, "brightcoveMediaId")
                    val stmtIdx8 = getColumnIndexOrThrow(cursor, "createdAt")
			        val cursorValue = ArrayList<PersistedDownloadMetaData>(cursor.count)
			        while (cursor.moveToNext()) {
                        val item = PersistedDownloadMetaData(
                            contentId = ContentId(cursor.getString(stmtIdx1)),
                            contentType = with(dao.contentTypeConverter) {
                                cursor.getString(stmtIdx2).fromName()
                            } ?: error("Expected NON-NULL 'za.co.ellevio.plus.functionality.shared.common.entities.ContentType', but it was NULL."),
                            overline = if (cursor.isNull(stmtIdx3)) null else cursor
                                .getString(stmtIdx3),
                            headline = cursor.getString(stmtIdx4),
                            imageUrl = if (cursor.isNull(stmtIdx5)) null else cursor
                                .getString(stmtIdx5),
                            relativePathUrl = Url(cursor.getString(stmtIdx6)),
                            brightcoveMediaId = BrightcoveMediaId(cursor.getString(stmtIdx7)),
                            createdAt = with(dao.timestampConverter) {
                                cursor.getLong(stmtIdx8).asTimestamp()
                            })
                        cursorValue.add(item)
                    }
                    cursorValue
                } finally {
                    cursor.close()
                    query.release()
                }
            }
	        4 -> {
		        // Column indexes are resolved before moveToFirst, so a missing column throws even
		        // when no row matches.
		        val cursor = dbQuery(dao.database, query, false, null)
                try {
                    val stmtIdx1 = getColumnIndexOrThrow(cursor, "contentId")
                    val stmtIdx2 = getColumnIndexOrThrow(cursor, "contentType")
                    val stmtIdx3 = getColumnIndexOrThrow(cursor, "overline")
                    val stmtIdx4 = getColumnIndexOrThrow(cursor, "headline")
                    val stmtIdx5 = getColumnIndexOrThrow(cursor, "imageUrl")
                    val stmtIdx6 = getColumnIndexOrThrow(cursor, "relativePathUrl")
                    val stmtIdx7 = getColumnIndexOrThrow(cursor, "brightcoveMediaId")
                    val stmtIdx8 = getColumnIndexOrThrow(cursor, "createdAt")
			        // Only the first row is mapped. If the join matches several rows the rest are
			        // ignored, and an empty result gives null.
			        val cursorValue = if (cursor.moveToFirst()) {
                        val item = PersistedDownloadMetaData(
                            contentId = ContentId(cursor.getString(stmtIdx1)),
                            contentType = with(dao.contentTypeConverter) {
                                cursor.getString(stmtIdx2).fromName()
                            } ?: error("Expected NON-NULL 'za.co.ellevio.plus.functionality.shared.common.entities.ContentType', but it was NULL."),
                            overline = if (cursor.isNull(stmtIdx3)) null else cursor.getString(stmtIdx3),
                            headline = cursor.getString(stmtIdx4),
                            imageUrl = if (cursor.isNull(stmtIdx5)) null else cursor.getString(stmtIdx5),
                            relativePathUrl = Url(cursor.getString(stmtIdx6)),
                            brightcoveMediaId = BrightcoveMediaId(cursor.getString(stmtIdx7)),
                            createdAt = with(dao.timestampConverter) {
                                cursor.getLong(stmtIdx8).asTimestamp()
                            })
                        item
                    } else null
                    cursorValue
                } finally {
                    // The query is not released here because createFlow runs this callable again
                    // on each table change; finalize releases it.
                    cursor.close()
                }
            }
	        5 -> {
		        // This is the same row mapping as case 1. getDownloadMetaDataForUser and
		        // getDownloadsForUser use it through createFlow, and the list keeps the query's
		        // ORDER BY order.
		        val cursor = dbQuery(dao.database, query, false, null)
                try {
                    val stmtIdx1 = getColumnIndexOrThrow(cursor, "contentId")
                    val stmtIdx2 = getColumnIndexOrThrow(cursor, "contentType")
                    val stmtIdx3 = getColumnIndexOrThrow(cursor, "overline")
                    val stmtIdx4 = getColumnIndexOrThrow(cursor, "headline")
                    val stmtIdx5 = getColumnIndexOrThrow(cursor, "imageUrl")
                    val stmtIdx6 = getColumnIndexOrThrow(cursor, "relativePathUrl")
                    val stmtIdx7 = getColumnIndexOrThrow(cursor, "brightcoveMediaId")
                    val stmtIdx8 = getColumnIndexOrThrow(cursor, "createdAt")
			        val cursorValue = ArrayList<PersistedDownloadMetaData>(cursor.count)
			        while (cursor.moveToNext()) {
                        val item = PersistedDownloadMetaData(
                            contentId = ContentId(cursor.getString(stmtIdx1)),
                            contentType = with(dao.contentTypeConverter) {
                                cursor.getString(stmtIdx2).fromName()
                            } ?: error("Expected NON-NULL 'za.co.ellevio.plus.functionality.shared.common.entities.ContentType', but it was NULL."),
                            overline = if (cursor.isNull(stmtIdx3)) null else cursor
                                .getString(stmtIdx3),
                            headline = cursor.getString(stmtIdx4),
                            imageUrl = if (cursor.isNull(stmtIdx5)) null else cursor
                                .getString(stmtIdx5),
                            relativePathUrl = Url(cursor.getString(stmtIdx6)),
                            brightcoveMediaId = BrightcoveMediaId(cursor.getString(stmtIdx7)),
                            createdAt = with(dao.timestampConverter) {
                                cursor.getLong(stmtIdx8).asTimestamp()
                            })
                        cursorValue.add(item)
                    }
                    cursorValue
                } finally {
                    cursor.close()
                }
            }
	        6 -> {
		        val cursor = dbQuery(dao.database, query, false, null)
                try {
			        // This is the same as case 2, except that the query is released after the run,
			        // matching the one-shot execute in getBrightcoveIds.
			        val cursorValue = ArrayList<BrightcoveMediaId>(cursor.count)
			        while (cursor.moveToNext()) {
                        val item = BrightcoveMediaId(cursor.getString(0))
                        cursorValue.add(item)
                    }
                    cursorValue
                } finally {
                    cursor.close()
                    query.release()
                }
            }
            else -> {
		        // Any caseIndex not matched above lands here and maps count rows.
		        val cursor = dbQuery(dao.database, query, false, null)
                try {
			        val cursorValue = ArrayList<UserMetaDataCount>(cursor.count)
			        while (cursor.moveToNext()) {
                        // Column 0 is the grouped foreignContentId and column 1 its COUNT(*),
                        // matching the SELECT order in getUserReferenceCount.
                        val item = UserMetaDataCount(ContentId(cursor.getString(0)), cursor.getInt(1))
                        cursorValue.add(item)
                    }
                    cursorValue
                } finally {
                    cursor.close()
                    query.release()
                }
            }
        }
    }

    /**
     * Called by the JVM before the callable is collected. It releases the query only for the cases
     * that keep it across calls; the other cases already released it in call and do nothing here.
     */
    protected fun finalize() = when (caseIndex) {
	    1 -> query.release()
	    2 -> query.release()
        4 -> query.release()
        5 -> query.release()
        else -> {}
    }
}
