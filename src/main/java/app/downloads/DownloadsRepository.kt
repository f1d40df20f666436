package app.downloads

import androidx.datastore.preferences.protobuf.o0_2

import app.auth.AuthClaimsSource

import app.download.tasks.DownloadManager

import app.catalog.CatalogHolder

import dispatch.IoScheduler

import flow.BookmarkFlow

import app.content4.BrightcoveMediaId
import app.content4.ContentId

import java.util.concurrent.ConcurrentHashMap

import app.download.metadata.DownloadMetaDataRepository

import scopes.scopeOf
import scopes.supervisorJob

class DownloadsRepository constructor(
	ioDispatcher: IoScheduler,
	val downloadsMetaDataDataSource: DownloadMetaDataRepository,
	val brightcoveDownloadsDataSource: DownloadManager,
	val brightcoveCatalogDataSource: CatalogHolder,
	val authInfoProvider: AuthClaimsSource
) {
	/**
	 * With a supervisor job, a failing child does not cancel its siblings or the scope.
	 */
	val coroutineScope = scopeOf(o0_2.E(supervisorJob(), ioDispatcher))

	/**
	 * Safe for concurrent reads and writes across coroutines. It rejects null keys and values.
	 */
	val activeDownloads: ConcurrentHashMap<ContentId, BrightcoveMediaId> = ConcurrentHashMap()


	val downloadStateFlow = BookmarkFlow(brightcoveDownloadsDataSource.downloadEvents, AdapterRegistry(this, null), 4)
}
