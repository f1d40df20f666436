/*
 * Starts the offline download of one video, first cancelling any download whose status differs
 * from a default DownloadStatus. Clear content downloads at once. Other content waits for a
 * purchase license, and the download starts only on success. On failure a StorageErrorReason goes
 * to the manager's event channel and the error code is logged.
 */
package app.download.tasks

import android.util.Log
import app.detail.LoadState
import app.result.StorageErrorReason
import com.brightcove.player.model.Video
import com.brightcove.player.network.DownloadStatus
import kotlinx.coroutines.suspendCancellableCoroutine
import license.PurchaseLicenseListener
import media.mediaId

internal class DrmLicenseRequest(
    private val downloadManager: DownloadManager,
    private val video: Video
) {
    suspend operator fun invoke() {
        val offlineCatalog = downloadManager.offlineCatalog

        val status = offlineCatalog.getVideoDownloadStatus(video)
        if (status != DownloadStatus()) {
            offlineCatalog.cancelVideoDownload(video)
        }

        if (video.isClearContent) {
            offlineCatalog.downloadVideo(video)
            return
        }

        // Suspends until PurchaseLicenseListener resumes the continuation with a LoadState.
        val result = suspendCancellableCoroutine<LoadState> { continuation ->
            offlineCatalog.requestPurchaseLicense(video, PurchaseLicenseListener(continuation, video))
        }

        when (result) {
            is LoadState.Success -> {
                downloadManager.offlineCatalog.downloadVideo(video)
                return
            }
            is LoadState.Error -> {
                downloadManager.events.send(StorageErrorReason(video.mediaId()))

                Log.e(DownloadLog.tag, "request drm license failed with ${result.code}")
                return
            }
        }
    }
}
