package downloads

import app.downloads.DownloadsRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** What DownloadCleanUpInitializer takes from the application component. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface DownloadsEntryPoint {
    fun downloadsRepository(): DownloadsRepository
}
