/*
 * Checks that AppNavigator keeps navigation requests made while nothing collects its destinations
 * flow and hands them, as NavEvent values with their route and options, to the first collector in
 * the order they were made. A collector that starts after the first one has stopped still receives
 * the requests made later.
 */
package navigation2

import app.destination.DetailDestination
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import navevents.NavEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AppNavigatorTest {

    private data class Target(val id: String) : DetailDestination

    @Test
    fun requestsMadeBeforeTheMainScreenCollectsArriveInOrder() {
        val navigator = AppNavigator()

        navigator.navigate(Target("a"))
        navigator.navigate("station_details_screen") { launchSingleTop = true }
        navigator.navigateBack()
        // take(3) stops collecting after the three queued events, so runBlocking returns instead
        // of waiting on a flow that never ends.
        val events = runBlocking { navigator.destinations.take(3).toList() }

        assertEquals(NavEvent.NavigateToTarget(Target("a"), null), events[0])
        val route = events[1] as NavEvent.NavigateToRoute
        assertEquals("station_details_screen", route.route)
        assertTrue(route.navOptions!!.shouldLaunchSingleTop())
        assertEquals(NavEvent.NavigateUp, events[2])
        // A later collector (the main screen composed again after Back left the app) gets the later requests.
        navigator.navigateBack()
        assertEquals(NavEvent.NavigateUp, runBlocking { withTimeout(5_000) { navigator.destinations.first() } })
    }
}
