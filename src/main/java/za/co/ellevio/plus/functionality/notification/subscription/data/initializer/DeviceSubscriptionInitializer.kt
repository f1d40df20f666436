/*
 * Keeps the device's notification subscription in step with sign-in state from app startup.
 * Authentication states are reduced to a boolean, repeats are dropped, and each change runs
 * updateDeviceSubscription in the repository's ioScope, cancelling an unfinished update when a
 * newer value arrives.
 */
package za.co.ellevio.plus.functionality.notification.subscription.data.initializer

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.android.EntryPointAccessors
import entrypoints.SubscriptionEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

/**
 * Initializer that configures and initializes the device subscription
 */
class DeviceSubscriptionInitializer : Initializer<Unit> {

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun create(context: Context) {
        EntryPointAccessors.fromApplication(context, SubscriptionEntryPoint::class.java).notificationSubscriptionRepository.run {
            // Because of distinctUntilChanged, two states that are both authenticated, such as
            // true then true, cause only one update call.
            authenticationRepository
                .authenticationState
                .map { authState -> authState.isAuthenticated }
                .distinctUntilChanged()
                .mapLatest { authenticated -> updateDeviceSubscription(authenticated) }
                .launchIn(ioScope)
                .let {
                    // Replace the previous collection so only one runs at a time.
                    asyncJob?.cancel()
                    asyncJob = it
                }
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
