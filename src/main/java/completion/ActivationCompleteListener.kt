/*
 * Turns the result of the config activation task into a single DataState and sends it into the
 * producer scope. Success sends the values read from the activated config, and failure sends an
 * error result.
 */
package completion

import app.logging.RemoteConfigRepository
import app.result.ApiError
import app.result.ApiErrorResult
import app.result.DataState
import callbacks.versionInfoState
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends the config activated after a live update into the repository's flow; [kind] 5 reads the
 * version info.
 */
class ActivationCompleteListener(
    private val remoteConfig: FirebaseRemoteConfig,
    private val kind: Int,
    private val repository: RemoteConfigRepository,
    private val scope: ProducerScope<DataState<*>>,
) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            // trySend does not suspend, which suits this plain callback. The values come from
            // remoteConfig, looked up under the keys in repository.config.
            scope.trySend(versionInfoState(remoteConfig, repository.config))
        } else {
            // The message is null when the task carries no exception.
            scope.trySend(ApiErrorResult(ApiError(task.exception?.message)))
        }
    }
}
