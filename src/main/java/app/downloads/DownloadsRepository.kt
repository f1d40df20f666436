/*
 * Holds the metadata store, download manager, catalog and auth source that the download lambdas
 * reach through. It also owns a coroutine scope, a map of active downloads and a flow of
 * download-manager events.
 */
package app.downloads

import kotlinx.coroutines.flow.onEach

import app.auth.AuthClaimsSource

import app.download.tasks.DownloadManager

import app.catalog.CatalogHolder

import dispatch.IoScheduler

import kotlinx.coroutines.CoroutineScope

import app.content4.BrightcoveMediaId
import app.content4.ContentId

import java.util.concurrent.ConcurrentHashMap

import app.download.metadata.DownloadMetaDataRepository

import kotlinx.coroutines.SupervisorJob

class DownloadsRepository constructor(
	ioDispatcher: IoScheduler,
	val downloadsMetaDataDataSource: DownloadMetaDataRepository,
	val brightcoveDownloadsDataSource: DownloadManager,
	val brightcoveCatalogDataSource: CatalogHolder,
	val authInfoProvider: AuthClaimsSource
) {
	/**
	 * With a SupervisorJob, a failing child coroutine does not cancel its siblings or the scope.
	 */
	val coroutineScope = CoroutineScope(SupervisorJob() + ioDispatcher)

	/**
	 * Filled by `SaveVideoDownloadLambda`; `put` replaces any earlier media id for the same
	 * content id.
	 */
	val activeDownloads: ConcurrentHashMap<ContentId, BrightcoveMediaId> = ConcurrentHashMap()


	/**
	 * `onEach` is lazy, so `AdapterRegistry` sees events only while this flow is being collected.
	 */
	val downloadStateFlow = brightcoveDownloadsDataSource.eventFlow.onEach(AdapterRegistry(this))
}
