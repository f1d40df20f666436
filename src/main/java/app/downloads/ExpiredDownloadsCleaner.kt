package app.downloads

import app.download.tasks.DeleteVideosContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import time.MillisInstant

/**
 * Run once at start by DownloadCleanUpInitializer: removes the downloads made more than
 * [CacheConfig.TTL_MILLIS] (28 days) ago, their metadata first and then, from the offline
 * catalog, every video that no remaining download refers to.
 */
class ExpiredDownloadsCleaner(private val repository: DownloadsRepository) : suspend () -> Unit {
    override suspend fun invoke() {
        val expiry = MillisInstant(System.currentTimeMillis() - CacheConfig.TTL_MILLIS)
        val expired = repository.downloadsMetaDataDataSource.getDownloadsCreatedBefore(expiry)
        if (expired.isEmpty()) return
        val result = repository.downloadsMetaDataDataSource.findUnreferencedMediaIds(expired.map { it.contentId }.toSet())
        @Suppress("UNCHECKED_CAST")
        coroutineScope(
            DeleteVideosContinuation(result.downloadsWithoutMetaDataReference, repository.brightcoveDownloadsDataSource, null)
                as suspend CoroutineScope.() -> Unit
        )
    }
}
