/*
 * Holds what the download tasks share: the offline catalog, a supervised IO scope, a channel of
 * download events and a shared state flow of media entries.
 */
package app.download.tasks

import app.content4.BrightcoveMediaId
import app.download.state.DownloadEvent
import com.brightcove.player.edge.OfflineCatalog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn

class DownloadManager(
    ioDispatcher: CoroutineDispatcher,
    settings: kotlinx.coroutines.CoroutineDispatcher,
    val offlineCatalog: OfflineCatalog,
) {
    val settings = settings
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others in this scope.
     */
    val scope = CoroutineScope(SupervisorJob() + ioDispatcher)

    /**
     * With default capacity and DROP_OLDEST the channel keeps one unread event, and a new send
     * replaces it instead of suspending.
     */
    val events = Channel<DownloadEvent>(onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * receiveAsFlow hands each event to only one collector.
     */
    val eventFlow = events.receiveAsFlow()

    /**
     * Eagerly starts DownloadSyncJob while the manager is built, and replay keeps the latest map
     * for new collectors.
     */
    val state = callbackFlow<Map<BrightcoveMediaId, Any>> { DownloadSyncJob(this@DownloadManager)(this) }
        .shareIn(scope, SharingStarted.Eagerly, replay = 1)
}
