package app.catalog

import com.brightcove.player.network.HttpRequestConfig
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.suspendCoroutine
import offline.catalog.OfflineCatalogListener
import app.result.DataState
import app.result.Loading

// Same as fetchVideo, but passes the ad configuration id as a query parameter.
suspend fun FlowCollector<Any?>.fetchVideoWithAdConfig(catalogHolder: CatalogHolder, videoId: String, adConfigId: String) {
    // Collectors see ErrorState before any lookup result, as in fetchVideo.
    emit(Loading)
    emit(
        suspendCoroutine<DataState<*>> { cont ->
            val offlineCatalog = catalogHolder.catalog
            // The only difference from fetchVideo is that adConfigId goes out as the ad_config_id
            // query parameter.
            val httpRequestConfig = HttpRequestConfig.Builder()
                .addQueryParameter("ad_config_id", adConfigId)
                .build()
            // cont must be resumed exactly once, or the flow never emits the result.
            val offlineCatalogListener = OfflineCatalogListener(cont, offlineCatalog)
            offlineCatalog.findVideoByID(videoId, httpRequestConfig, offlineCatalogListener)
        }
    )
}
