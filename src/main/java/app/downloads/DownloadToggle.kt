package app.downloads

import app.bytes.DownloadMetaData
import app.content4.BrightcoveMediaId
import app.catalog.fetchVideo
import app.download.state.CompletedStatus
import app.download.tasks.CancelVideoDownloadContinuation
import app.download.tasks.DeleteVideosContinuation
import app.download.tasks.DownloadManager
import app.download.tasks.DownloadSyncJob
import app.result.DataState
import downloads.DownloadCompleted
import downloads.DownloadInProgress
import downloads.DownloadState
import downloads.NotDownloaded
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The offline catalog's video statuses (DownloadManager.state), starting from the catalog's database,
 * which is read off the main thread.
 */
internal fun DownloadManager.catalogStatuses(): Flow<Map<BrightcoveMediaId, Any>> =
    state.onStart { emit(DownloadSyncJob.collectStatuses(this@catalogStatuses)) }.flowOn(Dispatchers.IO)

/**
 * The download of one content on this device for the signed-in user, as a Download button shows
 * and changes it (what the first commit's download state collector does through `downloadStarter`,
 * `CancelDownloadTask` and `downloadRemover`, which exist nowhere): [request] names the content and
 * its video.
 */
class DownloadToggle(private val repository: DownloadsRepository, private val request: DownloadMetaData) {
    private val manager = repository.brightcoveDownloadsDataSource

    /** The signed-in user's id; null when signed out, who can download nothing. */
    val user = repository.authInfoProvider.userClaimsFlow

    /**
     * The user's download (their row in the metadata database) with the video's status in the
     * offline catalog (none: not on the device; ProgressStatus or PausedStatus: downloading;
     * CompletedStatus: on the device); not downloaded while nobody is signed in or without the row.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val state: Flow<DownloadState> = user.flatMapLatest { userId ->
        if (userId == null) flowOf(NotDownloaded) else combine(
            repository.downloadsMetaDataDataSource.getDownloadForUser(request.contentId.value, userId.value),
            manager.catalogStatuses(),
        ) { row, statuses ->
            when (row?.let { statuses[request.brightcoveMediaId] }) {
                null -> NotDownloaded
                CompletedStatus -> DownloadCompleted
                else -> DownloadInProgress
            }
        }
    }

    /**
     * Starts the download when it is not downloaded, cancels it while it downloads, removes a
     * downloaded video; false (nothing done) while nobody is signed in.
     */
    suspend fun change(state: DownloadState): Boolean {
        val userId = user.first()?.value ?: return false
        when (state) {
            // The catalog's video, then the download and its metadata (which replaces the user's row
            // of a download cancelled before).
            NotDownloaded -> flow<Any?> { fetchVideo(repository.brightcoveCatalogDataSource, request.brightcoveMediaId.value) }
                .collect { (it as? DataState<*>)?.let { state -> SaveVideoDownloadLambda(repository, request, userId)(state) } }
            // The user's metadata goes, then the videos that no other download refers to.
            DownloadCompleted -> {
                val result = repository.downloadsMetaDataDataSource.getContentIdsForUser(setOf(request.contentId), userId)
                @Suppress("UNCHECKED_CAST")
                coroutineScope(DeleteVideosContinuation(result.downloadsWithoutMetaDataReference, manager, null) as suspend CoroutineScope.() -> Unit)
            }
            // As a removal: the user's metadata goes, then the download unless another download refers to it.
            DownloadInProgress -> {
                val result = repository.downloadsMetaDataDataSource.getContentIdsForUser(setOf(request.contentId), userId)
                @Suppress("UNCHECKED_CAST")
                if (result.downloadsWithoutMetaDataReference.isNotEmpty()) manager.scope.launch(block = CancelVideoDownloadContinuation(manager, request.brightcoveMediaId.value, null) as suspend CoroutineScope.() -> Unit)
            }
        }
        return true
    }
}
