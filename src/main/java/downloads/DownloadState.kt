package downloads

/**
 * A content's download on this device as its Download button shows it (app/main2's download state
 * collector: not downloaded starts it, in progress cancels it, completed removes it).
 */
sealed interface DownloadState

data object NotDownloaded : DownloadState

data object DownloadInProgress : DownloadState

data object DownloadCompleted : DownloadState
