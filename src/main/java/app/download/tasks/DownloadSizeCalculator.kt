/*
 * Totals the catalog's size estimates for downloads whose media ids appear in the given list.
 */
package app.download.tasks

import app.content4.BrightcoveMediaId
import app.content4.Bytes
import media.mediaId

internal class DownloadSizeCalculator(
    private val manager: DownloadManager,
    private val downloadIds: List<BrightcoveMediaId>
) {
    suspend fun calculate(): Bytes {
        val offlineCatalog = manager.offlineCatalog
        // Two catalog queries are concatenated before filtering.
        val downloads = offlineCatalog
            .findAllVideoDownload(8) +
                offlineCatalog.findAllVideoDownload(-3)

        // An empty downloadIds list leaves the queue empty, so the result is zero bytes.
        val queue = downloads.filter { BrightcoveMediaId(it.mediaId()) in downloadIds }

        val count = queue.sumOf(offlineCatalog::estimateSize)

        return Bytes(count)
    }
}
