/*
 * Turns offline-download listener callbacks into snapshots of a per-video status map that are
 * pushed to a producer channel. Each callback launches a coroutine in the manager's scope, locks
 * the shared mutex, and then updates or removes the entry keyed by the video's media id. It then
 * sends a copy of the whole map. The map and mutex are shared with DownloadSyncJob, which seeds
 * the map under the same lock, so event updates never interleave with the initial fill or with
 * each other.
 */
package app.download.tasks

import android.util.Log

import app.download.state.toProgressStatus

import app.content4.BrightcoveMediaId
import app.download.state.CompletedStatus
import app.download.state.FailureReason
import app.download.state.InsufficientSpaceReason
import app.download.state.ProgressStatus
import app.download.state.RetryReason
import app.download.state.StorageErrorReason
import media.getVideoId

import com.brightcove.player.model.Video
import com.brightcove.player.network.DownloadStatus
import com.brightcove.player.offline.MediaDownloadable

import java.io.Serializable

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Keeps no state of its own: statusMap is read and written only while mutex is held, and client
 * receives one full snapshot per applied event.
 */
internal class DownloadEventRelay(
    val manager: DownloadManager,
    val mutex: Mutex,
    val statusMap: LinkedHashMap<BrightcoveMediaId, Any>,
    val client: ProducerScope<Map<BrightcoveMediaId, Any>>
) : MediaDownloadable.DownloadEventListener {

    override fun onDownloadCanceled(video: Video) {
        manager.scope.launch {
            // Taking the lock before touching statusMap serialises this update with the other
            // callbacks and the seeding in DownloadSyncJob; the finally releases it even if send
            // throws or the coroutine is cancelled.
            mutex.lock(null)
            try {
                // A cancelled download drops out of the map entirely, so subscribers see the video
                // disappear rather than a separate cancelled state.
                statusMap.remove(BrightcoveMediaId(video.getVideoId()))
                // Copying means the sent value does not change when later events mutate statusMap.
                val updatedStatus = statusMap.toMap()
                // send may suspend while the channel is full, and the mutex stays held meanwhile,
                // so later events wait behind it.
                client.send(updatedStatus)
            } finally {
                mutex.unlock(null)
            }
        }
    }

    override fun onDownloadCompleted(video: Video, downloadStatus: DownloadStatus) {
        manager.scope.launch {
            mutex.lock(null)
            try {
                // Overwrites any earlier progress or failure entry for the same video.
                statusMap[BrightcoveMediaId(video.getVideoId())] = CompletedStatus
                val updatedStatus = statusMap.toMap()
                client.send(updatedStatus)
            } finally {
                mutex.unlock(null)
            }
        }
    }

    override fun onDownloadDeleted(video: Video) {
        manager.scope.launch {
            mutex.lock(null)
            try {
                // Deletion is reported the same way as cancellation: the entry is removed.
                statusMap.remove(BrightcoveMediaId(video.getVideoId()))
                val updatedStatus = statusMap.toMap()
                client.send(updatedStatus)
            } finally {
                mutex.unlock(null)
            }
        }
    }

    override fun onDownloadFailed(video: Video, downloadStatus: DownloadStatus) {
        Log.e(DownloadLog.tag, "download error, reason = ${downloadStatus.getReason()}")
        val reason = downloadStatus.getReason()
        // Reasons not listed here (including 0) are not reported
        val failureReason: FailureReason? = when {
            reason == 4 || reason == 3 || reason == 2 || reason == 1 -> {
                RetryReason(video.getVideoId())
            }

            reason == 1002 || reason == 1001 || reason == 1000 || reason == 1004 ||
                    reason == 1005 || reason == 1007 || reason == 1008 || reason == 1009
            -> {
                StorageErrorReason(video.getVideoId())
            }

            reason == 1006 -> {
                InsufficientSpaceReason(video.getVideoId())
            }

            else -> null
        }
        // Unmapped reasons are only logged above; no coroutine is launched for them.
        if (failureReason != null) {
            manager.scope.launch {
                mutex.lock(null)
                try {
                    // The reason object itself becomes the map value, which is why the map's
                    // values are typed Any.
                    statusMap[BrightcoveMediaId(video.getVideoId())] = failureReason
                    val updatedStatus = statusMap.toMap()
                    client.send(updatedStatus)
                } finally {
                    mutex.unlock(null)
                }
            }
        }
    }

    override fun onDownloadPaused(video: Video, downloadStatus: DownloadStatus) {
        manager.scope.launch {
            mutex.lock(null)
            try {
                // Uses the same conversion as onDownloadProgress, so a paused entry holds whatever
                // toProgressStatus produces for that status.
                statusMap[BrightcoveMediaId(video.getVideoId())] =
                    downloadStatus.toProgressStatus()
                val updatedStatus = statusMap.toMap()
                client.send(updatedStatus)
            } finally {
                mutex.unlock(null)
            }
        }
    }

    override fun onDownloadProgress(video: Video, downloadStatus: DownloadStatus) {
        manager.scope.launch {
            mutex.lock(null)
            try {
                statusMap[BrightcoveMediaId(video.getVideoId())] =
                    downloadStatus.toProgressStatus()
                val updatedStatus = statusMap.toMap()
                client.send(updatedStatus)
            } finally {
                mutex.unlock(null)
            }
        }
    }

    override fun onDownloadRequested(video: Video) {
        manager.scope.launch {
            mutex.lock(null)
            try {
                // A new request resets the entry to zero progress, replacing any earlier completed
                // or failure value.
                statusMap[BrightcoveMediaId(video.getVideoId())] = ProgressStatus(0.0)
                val updatedStatus = statusMap.toMap()
                client.send(updatedStatus)
            } finally {
                mutex.unlock(null)
            }
        }
    }

    override fun onDownloadStarted(video: Video, length: Long, mediaProperties: Map<String, Serializable>) {
        manager.scope.launch {
            mutex.lock(null)
            try {
                // Starting also resets progress to zero, regardless of the reported length.
                statusMap[BrightcoveMediaId(video.getVideoId())] = ProgressStatus(0.0)
                val updatedStatus = statusMap.toMap()
                client.send(updatedStatus)
            } finally {
                mutex.unlock(null)
            }
        }
    }
}
