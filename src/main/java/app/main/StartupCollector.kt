/*
 * Sends a single Unit to the activity's featureFlags and returns; the scope goes unused.
 */
package app.main

import kotlinx.coroutines.CoroutineScope
import za.co.ellevio.plus.ui.MainActivity

class StartupCollector(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.featureFlags.send(Unit)
    }
}
