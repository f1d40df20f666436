/*
 * Makes the app create ActivityTrackerHolder during startup by reading it from the Hilt singleton
 * component and discarding the result. It has no dependencies, so other initializers can list it
 * to have the tracker exist before they run.
 */
package za.co.ellevio.plus.functionality.shared.activity.provider

import android.content.Context
import androidx.startup.Initializer
import app.di2.ActivityTrackerHolder
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

class ActiveActivityProviderInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // Resolving the tracker instantiates it eagerly.
        EntryPointAccessors.fromApplication(context, ActiveActivityEntryPoint::class.java).activityTracker
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ActiveActivityEntryPoint {
        val activityTracker: ActivityTrackerHolder
    }
}
