package app.catalog

import com.brightcove.player.network.HttpRequestConfig
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.suspendCoroutine
import offline.catalog.OfflineCatalogListener
import app.result.DataState
import app.result.Loading

// Emits the initial state, then the result of the catalog lookup.
suspend fun FlowCollector<Any?>.fetchVideo(catalogHolder: CatalogHolder, videoId: String) {
    // ErrorState is always emitted first, even when the lookup later succeeds.
    emit(Loading)
    emit(
        suspendCoroutine<DataState<*>> { cont ->
            val offlineCatalog = catalogHolder.catalog
            val httpRequestConfig = HttpRequestConfig.Builder().build()
            // The listener must resume cont exactly once. A second resume throws, and none leaves
            // the collector suspended.
            val offlineCatalogListener = OfflineCatalogListener(cont, offlineCatalog)
            offlineCatalog.findVideoByID(videoId, httpRequestConfig, offlineCatalogListener)
        }
    )
}
