/*
 * Marks a video as paused in the shared download map and publishes a copy of the map, holding
 * downloadMutex the whole time.
 */
package app.download.tasks

import app.content4.BrightcoveMediaId
import app.download.state.PausedStatus
import app.flow.MutableValueFlow
import app.flow.MutableValueFlowImpl
import app.sync.Mutex
import kotlinx.coroutines.sync.withLock
import media.getVideoId
import com.brightcove.player.model.Video

internal suspend fun addVideoContinuation(
    downloadMutex: Mutex,
    _downloadedVideos: LinkedHashMap<BrightcoveMediaId, Any>,
    video: Video,
    _downloads: MutableValueFlow
) {
    downloadMutex.withLock {
        val videoId = video.getVideoId()
        // Putting an id that is already in the map replaces its status but keeps its original
        // position in the LinkedHashMap's iteration order.
        _downloadedVideos.put(BrightcoveMediaId(videoId), PausedStatus)
        (_downloads as MutableValueFlowImpl).sink.send(_downloadedVideos.toMap())
    }
}
