/*
 * Runs SourcePointSetup each time the activity reaches RESUMED, cancels it on pause, and suspends
 * until the lifecycle is destroyed.
 */
package app.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import za.co.ellevio.plus.ui.MainActivity

class LifecycleResumeCollector(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, SourcePointSetup(activity))
    }
}
