package navevents

import androidx.navigation.NavOptions
import app.destination.DetailDestination

/**
 * A navigation request sent through navigation2.AppNavigator; navigation/NavigationHandler (kind 18)
 * carries it out on the NavController.
 */
sealed interface NavEvent {

    /** Go back one screen. */
    data object NavigateUp : NavEvent

    /** Open the screen of [route]. */
    data class NavigateToRoute(val route: String, val navOptions: NavOptions?) : NavEvent

    /** Open [target]. */
    data class NavigateToTarget(val target: DetailDestination, val navOptions: NavOptions?) : NavEvent
}
