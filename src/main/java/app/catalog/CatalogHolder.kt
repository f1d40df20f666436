package app.catalog

import app.offlinevideo.VideoHolder
import app.result.ApiSuccessResult
import com.brightcove.player.edge.OfflineCatalog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * Both fetch functions read the catalog from this holder on each call.
 */
class CatalogHolder(val catalog: OfflineCatalog) {
    /**
     * The video with this id as the catalog has it. A failed or geo-blocked lookup ends the flow
     * without a value.
     */
    fun findVideo(mediaId: String): Flow<VideoHolder> =
        flow { fetchVideo(this@CatalogHolder, mediaId) }
            .mapNotNull { (it as? ApiSuccessResult<*>)?.data as? VideoHolder }
}
