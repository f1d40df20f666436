/*
 * Turns the result of an OfflineCatalog video lookup into a DataState and resumes the waiting
 * coroutine with it. A video that was found becomes a VideoHolder with a downloadable flag. A
 * geo-block error becomes a success that holds NoVideoResult. Every other error, and a null video,
 * becomes an ApiErrorResult.
 */
package offline.catalog

import android.util.Log
import app.datastate.ApiError
import app.datastate.ApiErrorResult
import app.datastate.ApiSuccessResult
import app.result.DataState
import app.offlinevideo.NoVideoResult
import app.offlinevideo.VideoHolder
import com.brightcove.player.edge.CatalogError
import com.brightcove.player.edge.OfflineCatalog
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.Video
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Bridges between [VideoListener] and [Continuation]
 */
class OfflineCatalogListener(
    private val continuation: Continuation<DataState<*>>,
    private val catalog: OfflineCatalog
) : VideoListener() {
    override fun onError(errors: MutableList<CatalogError>) {
        errors.forEach { error ->
            Log.e(
                "OfflineCatalogExtensions.kt",
                "receiving brightcove video from catalog failed, error = $error",
                error.throwable
            )
        }
        // A single geo-block error in the list is enough to report a successful result with no
        // video, so callers can tell it apart from a failed request.
        val isGeoBlocked = errors.any {
            it.catalogErrorCode == "ACCESS_DENIED"
                    && it.catalogErrorSubcode == "CLIENT_GEO"
        }
        if (isGeoBlocked) {
            continuation.resume(ApiSuccessResult(NoVideoResult))
        } else {
            continuation.resume(ApiErrorResult(ApiError(null)))
        }
    }

    override fun onVideo(video: Video?) {
        video?.let {
            // A video counts as downloadable only if the catalog allows it and its duration is
            // above 0; a video with duration 0 is still returned, marked not downloadable.
            continuation.resume(
                ApiSuccessResult(VideoHolder(video, catalog.isVideoDownloadable(it) && it.getDurationLong() > 0))
            )
        } ?: run {
            continuation.resume(ApiErrorResult(ApiError(null)))
        }
    }

}
