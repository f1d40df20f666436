package app.metadata.dao

import androidx.core.view.O0_2
import app.content4.ContentId
import app.ui.support.TypefaceHelper
import kotlinx.coroutines.withContext
import room.RoomDatabase
import room.TransactionBlock
import room.TransactionElement
import kotlin.coroutines.coroutineContext

class MetaDataDao(__db: RoomDatabase) {
	/**
	 * The adapters and query callables reach these converters through dao, so writes and reads
	 * share one encoding.
	 */
	val timestampConverter = TypefaceHelper(7)
	
	val contentTypeConverter = TypefaceHelper(6)
	
	val database: RoomDatabase = __db
	
	val userMetaDataInsertAdapter = MetaDataInsertAdapter(__db, this, 0)
	val downloadMetaDataInsertAdapter = MetaDataInsertAdapter(__db, this, 1)
	
	suspend fun deleteDownloadMetaData(contentIds: Set<ContentId>) {
		val callable = DeleteMetaDataCallable(contentIds, this, 0)
		// If a transaction is already open, the delete runs directly on this thread and joins it.
		// Otherwise it runs with the transaction dispatcher from the coroutine context, if there
		// is one.
		if (database.isOpen && database.inTransaction()) {
			callable.call()
		} else {
			val currentContext = coroutineContext
			val element = currentContext[TransactionElement.Key]
			val context = element?.dispatcher ?: O0_2.n0(database)
			withContext(context, TransactionBlock(callable, null))
		}
	}
	
	suspend fun deleteUserMetaData(userId: String, contentIds: List<ContentId>) {
		val callable = DeleteUserMetaDataCallable(contentIds, this, userId)
		if (database.isOpen && database.inTransaction()) {
			callable.call()
		} else {
			val currentContext = coroutineContext
			val element = currentContext[TransactionElement.Key]
			val context = element?.dispatcher ?: O0_2.n0(database)
			withContext(context, TransactionBlock(callable, null))
		}
	}
}
