/*
 * Removes a video from the shared download map while holding downloadMutex and sends a copy of the
 * map; _downloads must be a MutableValueFlowImpl, or the cast throws ClassCastException.
 */
package app.download.tasks

import app.content4.BrightcoveMediaId
import app.flow.MutableValueFlow
import app.flow.MutableValueFlowImpl
import app.sync.Mutex
import kotlinx.coroutines.sync.withLock
import media.getVideoId
import com.brightcove.player.model.Video

internal suspend fun removeVideoContinuation(
    downloadMutex: Mutex,
    _downloadedVideos: LinkedHashMap<BrightcoveMediaId, Any>,
    video: Video,
    _downloads: MutableValueFlow
) {
    downloadMutex.withLock {
        val videoId = video.getVideoId()
        _downloadedVideos.remove(BrightcoveMediaId(videoId))
        (_downloads as MutableValueFlowImpl).sink.send(_downloadedVideos.toMap())
    }
}
