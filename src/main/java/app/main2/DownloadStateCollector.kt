/*
 * A suspending action that toggles an episode's download according to its current state, but only
 * when the first connection value is true. Otherwise it shows a no-connection toast. NotDownloaded
 * starts a download, DownloadInProgress cancels it, and DownloadCompleted removes it.
 */
package app.main2

import androidx.datastore.preferences.protobuf.ToastHelper
import download.CancelDownloadTask
import downloads.DownloadCompleted
import downloads.DownloadInProgress
import downloads.DownloadState
import downloads.NotDownloaded
import episodes.Episode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import messages.NoConnectionMessage

class DownloadStateCollector(
    val owner: MainViewModel,
    val downloadState: DownloadState,
    val episode: Episode,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (owner.connectionState.first()) {
            when (downloadState) {
                NotDownloaded -> owner.downloadStarter.start(episode)
                is DownloadInProgress -> {
                    val cancelDownload = owner.cancelDownload
                    val contentId = episode.contentId
                    val downloadManager = cancelDownload.downloadManager
                    // Cancellation is launched in the download manager's own scope rather than the
                    // caller's, so invoke returns without waiting for it to finish.
                    downloadManager.scope.launch(block = CancelDownloadTask(downloadManager, contentId, null))
                }
                DownloadCompleted -> owner.downloadRemover.remove(episode.contentId)
            }
        } else {
            ToastHelper.show(owner.appContext, NoConnectionMessage)
        }
    }
}
