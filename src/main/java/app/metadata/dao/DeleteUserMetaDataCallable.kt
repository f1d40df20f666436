/*
 * Deletes one user's PersistedUserMetaData rows whose foreignContentId is in the given list. It
 * binds the ids first and the userId last, runs the delete in a transaction, and closes the
 * compiled statement afterwards.
 */
package app.metadata.dao

import androidx.room.util.appendPlaceholders
import app.content4.ContentId
import java.util.concurrent.Callable

class DeleteUserMetaDataCallable(
    private val contentIds: List<ContentId>,
    private val dao: MetaDataDao,
    private val userId: String,
) : Callable<Unit> {
    override fun call() {
        val stmtStr = buildString { 
            append("DELETE FROM PersistedUserMetaData WHERE foreignContentId in (")
            appendPlaceholders(this, contentIds.size)
            append(")")
            append(" AND userId = ")
            append("?")
        }
        val stmt = dao.database.compileStatement(stmtStr)
        contentIds.forEachIndexed { index, elementValue ->
            val idx = index + 1
            val contentIdValue = elementValue.value
            if (contentIdValue == null) error("Cannot bind NULLABLE value 'value' of inline class 'ContentId' to a NOT NULL column.")
            stmt.bindString(idx, contentIdValue)
        }
        // The userId placeholder follows the IN list: two ids give 'IN (?,?) AND userId = ?', with
        // the ids at 1 and 2 and userId at 3.
        val idx = contentIds.size + 1
        if (userId == null) error("Cannot bind NULLABLE value 'value' of inline class 'UserId' to a NOT NULL column.")
        stmt.bindString(idx, userId)
        with(dao.database) {
            beginTransaction()
            try {
                stmt.executeUpdateDelete()
                setTransactionSuccessful()
            } finally {
                endTransaction()
                // The statement is closed after endTransaction, so it is released whether the
                // delete succeeded or threw.
                stmt.close()
            }
        }
    }

}
