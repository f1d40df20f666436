package navigation2

import android.content.Context
import androidx.navigation.NavController
import navigation.NavEventCollector

/**
 * Carries out this navigator's requests on [navController] until the caller is cancelled. Targets
 * that start activities or open links use [context].
 */
suspend fun AppNavigator.handleNavigationEvents(navController: NavController, context: Context) {
    destinations.collect(NavEventCollector(navController, context))
}
