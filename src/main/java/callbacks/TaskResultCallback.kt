package callbacks

import app.logging.RemoteConfigRepository
import app.result.ApiSuccessResult
import app.result.DataState
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import model.pair.NamedValue
import versioninfo.AppVersionInfo

/**
 * Resumes the waiting fetch with the activated config; [kind] 5 reads the version info.
 */
class TaskResultCallback(
    private val kind: Int,
    private val repository: RemoteConfigRepository,
    private val continuation: CancellableContinuation<DataState<*>>,
) : (Boolean) -> Unit {
    override fun invoke(activated: Boolean) {
        continuation.resume(versionInfoState(repository.remoteConfig, repository.config))
    }
}

/**
 * The version info under the repository's keys: the minimum version under the name, the latest
 * under the value.
 */
fun versionInfoState(remoteConfig: FirebaseRemoteConfig, keys: NamedValue): DataState<AppVersionInfo> =
    ApiSuccessResult(AppVersionInfo(remoteConfig.getLong(keys.name), remoteConfig.getLong(keys.value)))
