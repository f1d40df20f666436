/*
 * Sets the minimum fetch interval on a Firebase Remote Config settings builder from a Kotlin
 * Duration.
 */
package app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlin.time.Duration

class RemoteConfigSettingsInit(
    private val minimumFetchInterval: Duration
) : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    /** Configures remote config settings. */
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        // inWholeSeconds drops fractions, so 1.5 seconds sets 1, and anything under a second sets
        // 0.
        builder.setMinimumFetchIntervalInSeconds(
            minimumFetchInterval.inWholeSeconds
        )
    }
}
