package app.downloads

import app.media2.MediaRepository
import app.playback.loadVideoJob
import app.playback.state.StreamType
import app.playback2.PlaybackDataProvider
import java.util.concurrent.atomic.AtomicInteger
import kotlin.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

/** The Plays of items and stations so far: an item still looked up when a later Play came plays nothing. */
internal val playRequests = AtomicInteger()

/**
 * Plays [mediaId] on the app's [player] as [source], from the start (the session moves on to a
 * signed-in user's saved position, where the server has one): its copy on the device, else its
 * catalog video (the first commit's offline-first MediaRepository.openMedia); nothing when neither
 * has it.
 */
internal suspend fun DownloadsRepository.playFromDevice(player: PlaybackDataProvider, mediaId: String, source: StreamType) {
    val request = playRequests.incrementAndGet()
    // The offline catalog's lookup reads its database: off the main thread.
    val video = withContext(Dispatchers.IO) {
        MediaRepository(brightcoveCatalogDataSource, brightcoveDownloadsDataSource).openMedia(mediaId).firstOrNull()?.video
    } ?: return
    if (request == playRequests.get()) player.playbackInteractor.loadVideoJob(video, source, Duration.ZERO)
}
