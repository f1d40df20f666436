package listeners

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Hands a task's result to [callback]; [kind] 11 is the remote config fetch.
 */
class SuccessListenerAdapter<T>(private val callback: (T) -> Unit, private val kind: Int) : OnSuccessListener<T> {
    override fun onSuccess(result: T) {
        callback(result)
    }
}
