/*
 * Handles a download failure while holding downloadMutex: storage-related reasons cancel the
 * video's offline download and mark it completed in the shared map, then every reason, including
 * retries, is sent to manager.events.
 */
package app.download.tasks

import app.content4.BrightcoveMediaId
import app.download.state.CompletedStatus
import app.download.state.FailureReason
import app.download.state.InsufficientSpaceReason
import app.download.state.RetryReason
import app.download.state.StorageErrorReason
import app.flow.MutableValueFlow
import app.flow.MutableValueFlowImpl
import app.sync.Mutex
import kotlinx.coroutines.sync.withLock
import media.getVideoId
import com.brightcove.player.model.Video

internal suspend fun cancelDownloadContinuation(
    downloadMutex: Mutex,
    state: FailureReason,
    manager: DownloadManager,
    video: Video,
    _downloadedVideos: LinkedHashMap<BrightcoveMediaId, Any>,
    _downloads: MutableValueFlow
) {
    downloadMutex.withLock {
        when (state) {
            is RetryReason -> {
                // A retry needs no cancellation.
            }

            is InsufficientSpaceReason, is StorageErrorReason -> {
                // The cancel comes before the map update, so subscribers see CompletedStatus only
                // after the catalog has been asked to stop.
                manager.offlineCatalog.cancelVideoDownload(video)
                val videoId = video.getVideoId()
                _downloadedVideos.put(BrightcoveMediaId(videoId), CompletedStatus)
                (_downloads as MutableValueFlowImpl).sink.send(_downloadedVideos.toMap())
            }
        }

        // The event is sent while the lock is still held, so it stays in order with the map copies
        // published by other calls.
        manager.events.send(state)
    }
}
