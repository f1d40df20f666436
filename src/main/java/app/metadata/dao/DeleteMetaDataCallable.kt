/*
 * Deletes metadata rows for a set of content ids as one Room callable. caseIndex 0 removes rows
 * from PersistedDownloadMetaData matched on contentId, and every other value removes rows from
 * PersistedUserMetaData matched on foreignContentId. Both branches build an IN list with one
 * placeholder per id and bind the ids in set iteration order. They then run the delete inside a
 * transaction on dao.database.
 */
package app.metadata.dao

import androidx.room.util.appendPlaceholders
import app.content4.ContentId
import java.util.concurrent.Callable

class DeleteMetaDataCallable(
	private val contentIds: Set<ContentId>,
    private val dao: MetaDataDao,
    private val caseIndex: Int,
) : Callable<Unit> {
    override fun call() = when (caseIndex) {
        0 -> {
            // appendPlaceholders writes one '?' per id, so three ids give 'IN (?,?,?)', and bind
            // index i+1 pairs with the i-th id of the set.
            val stmtStr = buildString { 
                append("DELETE FROM PersistedDownloadMetaData WHERE contentId in (")
                appendPlaceholders(this, contentIds.size)
                append(")")
            }
            val stmt = dao.database.compileStatement(stmtStr)
            contentIds.forEachIndexed { index, elementValue ->
                val idx = index + 1
                val contentIdValue = elementValue.value
                // Binding finishes before beginTransaction, so a null id throws
                // IllegalStateException before any row is deleted.
                if (contentIdValue == null) error("Cannot bind NULLABLE value 'value' of inline class 'ContentId' to a NOT NULL column.")
                stmt.bindString(idx, contentIdValue)
            }
            with(dao.database) {
                beginTransaction()
                try {
                    stmt.executeUpdateDelete()
                    // The transaction is marked successful only after the delete returns; if the
                    // delete throws, endTransaction in finally rolls it back.
                    setTransactionSuccessful()
                } finally {
                    endTransaction()
                }
            }
        }
        else -> {
	        val stmtStr = buildString { 
		        append("DELETE FROM PersistedUserMetaData WHERE foreignContentId in (")
		        appendPlaceholders(this, contentIds.size)
		        append(")")
            }
	        val stmt = dao.database.compileStatement(stmtStr)
	        contentIds.forEachIndexed { index, elementValue ->
                val idx = index + 1
                val contentIdValue = elementValue.value
                if (contentIdValue == null) error("Cannot bind NULLABLE value 'value' of inline class 'ContentId' to a NOT NULL column.")
		        stmt.bindString(idx, contentIdValue)
	        }
	        with(dao.database) {
                beginTransaction()
                try {
                    stmt.executeUpdateDelete()
                    setTransactionSuccessful()
                } finally {
                    endTransaction()
                }
            }
        }
    }

}
