/*
 * Produces the current download status map and then keeps sending updated maps for as long as the
 * consumer listens. invoke registers a DownloadEventRelay first, then seeds the shared map from
 * collectStatuses under the mutex and sends it. Finally it suspends until the channel closes, when
 * the listener is removed. Events that arrive during the initial query wait on the mutex, so they
 * are applied after the seed.
 */
package app.download.tasks

import app.download.state.toProgressStatus

import app.content4.BrightcoveMediaId
import app.download.state.CompletedStatus
import app.download.state.PausedStatus
import media.getVideoId

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.sync.Mutex

internal class DownloadSyncJob(private val sourceManager: DownloadManager) {
    suspend operator fun invoke(client: ProducerScope<Map<BrightcoveMediaId, Any>>) {
        val mutex = Mutex()
        val statusMap = LinkedHashMap<BrightcoveMediaId, Any>()
        val relay = DownloadEventRelay(sourceManager, mutex, statusMap, client)
        // Registering before the catalog query means no event is lost in the gap between reading
        // and listening.
        sourceManager.offlineCatalog.addDownloadEventListener(relay)

        mutex.lock(null)
        try {
            statusMap.putAll(collectStatuses(sourceManager))
            client.send(statusMap)
        } finally {
            mutex.unlock(null)
        }

        // Suspends until the consumer cancels or the channel closes; the block detaches the relay
        // so the catalog stops calling it.
        client.awaitClose { sourceManager.offlineCatalog.removeDownloadEventListener(relay) }
    }

    companion object {
        @JvmStatic
        fun collectStatuses(manager: DownloadManager): Map<BrightcoveMediaId, Any> {
            val catalog = manager.offlineCatalog

            val downloaded = catalog.findAllVideoDownload(8)
            val paused = catalog.findAllVideoDownload(2)
            val errored = catalog.findAllVideoDownload(-4)
            val canceled = catalog.findAllVideoDownload(16)
            // Queued and retrying downloads too (1, 4), which the mapping below takes as in progress.
            val waiting = catalog.findAllVideoDownload(1) + catalog.findAllVideoDownload(4)
            // If a video appears in more than one list, toMap below keeps the value from its last
            // occurrence.
            val videos    = downloaded + paused + errored + canceled + waiting

            return videos.mapNotNull { video ->
                val status = catalog.getVideoDownloadStatus(video)
                val state = when (status.getCode()) {
                    4, -4, -3, -2, -1, 1, 2 -> {
                        status.toProgressStatus()
                    }

                    8 -> CompletedStatus

                    0,
                    16 -> {
                        CompletedStatus
                    }

                    else -> {
                        // ignore case
                        null
                    }
                }

                if (state != null) {
                    BrightcoveMediaId(video.getVideoId()) to state
                } else {
                    null
                }
            }.toMap()
        }
    }
}
