/*
 * Resolves a media ID to a VideoHolder and prefers a downloaded copy. The offline catalog is
 * checked first; a hit becomes a single-value flow flagged true. A miss falls back to the online
 * catalog flow, whose errors are swallowed.
 */
package app.media2

import app.catalog.CatalogHolder
import app.download.tasks.DownloadManager
import app.offlinevideo.VideoHolder
import com.brightcove.player.model.Video
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf

class MediaRepository internal constructor(
    private val brightcoveCatalogDataSource: CatalogHolder,
    private val brightcoveDownloadsDataSource: DownloadManager
) {
    fun openMedia(mediaId: String): Flow<VideoHolder> {
        // This lookup runs when openMedia is called, not when the returned flow is collected.
        val offlineVideo: Video? =
            brightcoveDownloadsDataSource.offlineCatalog.findOfflineVideoById(mediaId)

        return if (offlineVideo != null) {
            flowOf(VideoHolder(offlineVideo, true))
        } else {
            // A failed catalog lookup ends the flow without a value
            brightcoveCatalogDataSource.findVideo(mediaId).catch { }
        }
    }
}
