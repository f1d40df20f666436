package app.downloads

import androidx.mediarouter.app.V_2

import brightcove.StartDownloadLambda

import download.metadata.PersistedDownloadMetaData
import download.metadata.PersistedUserMetaData

import app.content4.BrightcoveMediaId
import app.content4.ContentId
import app.content4.ImageUrls

import java.util.concurrent.RejectedExecutionException

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import app.bytes.DownloadMetaData

import persistence.InsertDownloadTransaction

import results.ApiSuccessResult
import app.result.DataState

import scopes.SuspendedContinuation
import scopes.launch
import scopes.withContext

import sqlstore.TransactionBlock
import androidx.room.TransactionElement

import status.VideoHolder

import tasks.TransactionRunnable

import time.Instant

/**
 * Only an ApiSuccessResult holding a VideoHolder does anything; every other result is ignored.
 */
internal class SaveVideoDownloadLambda(
    val repository: DownloadsRepository,
    private val request: DownloadMetaData,
    private val userId: String
) : suspend (DataState<*>) -> Unit {

    override suspend fun invoke(`result`: DataState<*>) {

        when (result) {
            is ApiSuccessResult -> {
                when (val videoHolder = result.value) {
                    is VideoHolder -> {

                        // The media id is recorded before the download starts. A second download
                        // of the same content replaces the earlier entry.
                        repository.activeDownloads.put(
                            ContentId(request.contentId),
                            BrightcoveMediaId(videoHolder.video.id)
                        )

                        val downloads = repository.brightcoveDownloadsDataSource
                        // The download runs in the download manager's own scope and is not
                        // awaited, so the metadata insert goes ahead at once.
                        downloads.scope.launch(
                            downloads.dispatcher,
                            block = StartDownloadLambda(downloads, videoHolder.video, null)
                        )

                        val dao = repository.downloadsMetaDataDataSource.dao
                        val insert = InsertDownloadTransaction(dao, PersistedDownloadMetaData(
                            request.contentId, request.contentType,
                            request.overline, request.headline,
                            (request.imageSrc as? ImageUrls)?.defaultUrl,
                            request.relativePathUrl, request.brightcoveMediaId,
                            Instant(System.currentTimeMillis())
                        ), PersistedUserMetaData(
                            userId,
                            request.contentId, Instant(System.currentTimeMillis())
                        ), null)

                        val database = dao.database
                        val transaction = TransactionBlock(database, insert, null)

                        // Reuse the dispatcher of an enclosing transaction if there is one
                        val transactionDispatcher = coroutineContext[TransactionElement.Key]?.transactionDispatcher
                        if (transactionDispatcher != null) {
                            withContext(transactionDispatcher, transaction)
                        } else {
                            // Otherwise run the transaction on the database's own transaction executor
                            val context = coroutineContext
                            suspendCoroutineUninterceptedOrReturn<Any?> { caller ->
                                val continuation = SuspendedContinuation(1, V_2.l0(caller))
                                // Lets cancelling the caller also cancel the wait for the
                                // transaction.
                                continuation.initCancellability()
                                try {
                                    database.internalTransactionExecutor.execute(
                                        TransactionRunnable(context, continuation, database, transaction, 3, false)
                                    )
                                } catch (e: RejectedExecutionException) {
                                    continuation.resumeWithException(
                                        IllegalStateException(
                                            "Unable to acquire a thread to perform the database transaction.",
                                            e
                                        )
                                    )
                                }
                                // Returns the result if the runnable has already finished, or the
                                // suspension marker so the caller waits until TransactionRunnable
                                // resumes it.
                                continuation.getResult()
                            }
                        }
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }


}
