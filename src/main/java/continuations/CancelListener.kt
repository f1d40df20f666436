package continuations

import com.google.android.gms.tasks.OnCanceledListener
import kotlinx.coroutines.CancellableContinuation

/**
 * Cancels the waiting coroutine when its task is cancelled.
 */
class CancelListener(private val continuation: CancellableContinuation<*>) : OnCanceledListener {
    override fun onCanceled() {
        continuation.cancel()
    }
}
