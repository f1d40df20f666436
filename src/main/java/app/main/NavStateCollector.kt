/*
 * Forwards each navigation destination emitted by the navigator to a NavEventCollector bound to
 * the NavController and context, suspending for as long as the flow emits.
 */
package app.main

import android.content.Context
import navigation.NavEventCollector
import navigation2.AppNavigator
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope

class NavStateCollector(
    val navRepository: AppNavigator,
    val navController: NavController,
    val context: Context
) {

    suspend fun collectNavigation(scope: CoroutineScope) {
        navRepository.destinations.collect(NavEventCollector(navController = navController,
            context = context))
    }
}
