/*
 * Owns the shared flow of started activities and, when constructed, registers a tracker that
 * updates that flow from the application's lifecycle callbacks.
 */
package app.di2

import android.app.Activity
import android.app.Application
import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import za.co.ellevio.plus.App

class ActivityTrackerHolder(context: App) {
    val activities = MutableStateFlow(WeakHashMap<Activity, Boolean>())

    init {
        // Keeps the set of started activities up to date
        ActivityTracker(this).also {
            (context.applicationContext as Application).registerActivityLifecycleCallbacks(it)
        }
    }
}
