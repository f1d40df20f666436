package continuations

import app.result.ApiError
import app.result.ApiErrorResult
import app.result.DataState
import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the waiting coroutine with an error result when its task fails; [kind] 2 is the remote
 * config fetch.
 */
class FailureListener(
    private val continuation: CancellableContinuation<DataState<*>>,
    private val kind: Int,
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        continuation.resume(ApiErrorResult(ApiError(exception.message)))
    }
}
