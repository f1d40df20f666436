/*
 * Turns an OfflineCallback into a coroutine result, where a failure resumes with an error state
 * rather than an exception.
 */
package license

import app.detail.LoadState
import com.brightcove.player.edge.OfflineCallback
import com.brightcove.player.model.Video
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes [continuation] once with the outcome of the licence request for [video].
 */
class PurchaseLicenseListener(
    private val continuation: Continuation<LoadState>,
    private val video: Video,
) : OfflineCallback<Video> {
    override fun onSuccess(result: Video) {
        continuation.resume(LoadState.Success)
    }

    override fun onFailure(throwable: Throwable) {
        // The message gives the id and then the reason, e.g. "42: timed out", and a throwable
        // without a message gives "42: null".
        continuation.resume(LoadState.Error("${video.id}: ${throwable.message}"))
    }
}
