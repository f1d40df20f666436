package navigation2

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions
import app.destination.DetailDestination
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import navevents.NavEvent

/**
 * The app's one navigator: view models send navigation requests here, and the main screen collects
 * [destinations] and carries them out (handleNavigationEvents).
 */
@Singleton
class AppNavigator @Inject constructor() {

    // Requests wait here until the main screen collects them, so none is lost before it starts.
    private val events = Channel<NavEvent>(Channel.UNLIMITED)

    /** The requests in the order they were made; each goes to one collector. */
    val destinations: Flow<NavEvent> = events.receiveAsFlow()

    @JvmOverloads
    fun navigate(destination: DetailDestination, navOptions: NavOptions? = null) {
        events.trySend(NavEvent.NavigateToTarget(destination, navOptions))
    }

    fun navigate(route: String, builder: NavOptionsBuilder.() -> Unit) {
        events.trySend(NavEvent.NavigateToRoute(route, navOptions(builder)))
    }

    fun navigateBack() {
        events.trySend(NavEvent.NavigateUp)
    }
}
