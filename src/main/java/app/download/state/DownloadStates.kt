package app.download.state

import com.brightcove.player.network.DownloadStatus

/**
 * Events the download manager sends besides the status snapshots.
 */
sealed interface DownloadEvent

/**
 * Why a download of the video with [videoId] stopped: [RetryReason] when it waits to be retried,
 * [StorageErrorReason] for storage and server failures and a refused licence, [InsufficientSpaceReason]
 * when the device has too little space (reason 1006).
 */
sealed interface FailureReason : DownloadEvent {
    val videoId: String
}

data class RetryReason(override val videoId: String) : FailureReason

data class StorageErrorReason(override val videoId: String) : FailureReason

data class InsufficientSpaceReason(override val videoId: String) : FailureReason

/** Status of a video whose download is complete and on the device. */
object CompletedStatus

/** Status of a paused download (catalog status 8). */
object PausedStatus

/** Status of a running download; [progress] goes from 0.0 to 1.0. */
data class ProgressStatus(val progress: Double)

/** The progress of a download in the offline catalog as a [ProgressStatus]. */
fun DownloadStatus.toProgressStatus(): ProgressStatus = ProgressStatus(progress / 100.0)
