/*
 * Keeps the holder's map of activities in step with the lifecycle: an activity is added when it
 * starts and removed when it stops, and every other callback does nothing.
 */
package app.di2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.WeakHashMap
import kotlinx.coroutines.flow.update

class ActivityTracker(val holder: ActivityTrackerHolder) : Application.ActivityLifecycleCallbacks {
    override fun onActivityStopped(activity: Activity) {
        // The map is copied, not changed in place, so the StateFlow gets a new value; removing an
        // absent activity gives an equal map, and StateFlow then emits nothing.
        holder.activities.update { map ->
            WeakHashMap(map).apply { remove(activity) }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) {
        // Putting an activity that is already present only rewrites true, so the copy equals the
        // old map and nothing is emitted.
        holder.activities.update { map ->
            WeakHashMap(map).apply { put(activity, true) }
        }
    }

    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
