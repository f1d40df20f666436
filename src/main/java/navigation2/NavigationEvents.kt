package navigation2

import android.content.Context
import androidx.navigation.NavController
import app.main.NavStateCollector
import kotlinx.coroutines.coroutineScope

/**
 * Carries out this navigator's requests on [navController] until the caller is cancelled
 * (the first commit's [NavStateCollector]). Targets that start activities or open links use [context].
 */
suspend fun AppNavigator.handleNavigationEvents(navController: NavController, context: Context) = coroutineScope {
    NavStateCollector(this@handleNavigationEvents, navController, context).collectNavigation(this)
}
