/*
 * Listens for live Remote Config updates and, when an update touches a key the repository watches,
 * activates the fetched values and hands the activation result to ActivationCompleteListener
 * together with the config, repository and producer scope.
 */
package app.logging

import android.util.Log
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import completion.ActivationCompleteListener
import kotlinx.coroutines.channels.ProducerScope
import app.result.DataState

class ConfigUpdateHandler(
    val remoteConfig: FirebaseRemoteConfig,
    val repository: RemoteConfigRepository,
    val scope: ProducerScope<DataState<*>>,
) : ConfigUpdateListener {

    override fun onError(error: FirebaseRemoteConfigException) {
        // Errors are only logged and nothing is sent to scope, so collectors keep their last
        // state.
        Log.e(LogTags.TAG, "remote config update error", error)
    }

    // Activates only when one of the watched keys was updated.
    override fun onUpdate(configUpdate: ConfigUpdate) {
        // keys holds the config's name and value; one match is enough, and an empty updatedKeys
        // set skips activation.
        if (configUpdate.updatedKeys.any { repository.keys.contains(it) }) {
            remoteConfig.activate().addOnCompleteListener(ActivationCompleteListener(remoteConfig, 5, repository, scope))
        }
    }
}
