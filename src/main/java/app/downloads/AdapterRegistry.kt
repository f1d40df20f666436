package app.downloads

import app.content4.BrightcoveMediaId
import app.download.state.DownloadEvent
import app.download.state.FailureReason
import app.download.state.RetryReason

/**
 * Applied to each event of the download manager (DownloadsRepository.downloadStateFlow): a download
 * that stopped for good (a failure other than a retry) no longer counts as active.
 */
internal class AdapterRegistry(private val repository: DownloadsRepository) : suspend (DownloadEvent) -> Unit {
    override suspend fun invoke(event: DownloadEvent) {
        if (event is FailureReason && event !is RetryReason) {
            repository.activeDownloads.values.removeAll { it == BrightcoveMediaId(event.videoId) }
        }
    }
}
