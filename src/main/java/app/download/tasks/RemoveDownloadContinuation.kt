/*
 * Drops a video's entry from the shared download map under downloadMutex and publishes a copy of
 * the result; an id not in the map changes nothing, but a copy is still sent.
 */
package app.download.tasks

import app.content4.BrightcoveMediaId
import app.flow.MutableValueFlow
import app.flow.MutableValueFlowImpl
import app.sync.Mutex
import kotlinx.coroutines.sync.withLock
import media.getVideoId
import com.brightcove.player.model.Video

internal suspend fun removeDownloadContinuation(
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
