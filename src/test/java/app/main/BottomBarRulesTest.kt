/*
 * Tests compareTabOrder, which tells from two destinations which way a screen change slides, and
 * isBottomRoute and matchesRoute, which decide where the bottom bar shows. Destinations come from
 * a ComposeNavigator with only their route set. The tabs are IconItems whose graphs are minimal
 * NavGraphSpecs listing screen routes. The expected answers are Forward or Backward by tab
 * position, Same between station selection and station detail, and Unknown when an end is not a
 * tab's own screen or both ends are the same screen.
 */
package app.main

import androidx.navigation.compose.ComposeNavigator
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route
import navigation.StationDetailRoute
import navigation.StationSelectionRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import za.co.ellevio.kfm945.R

@RunWith(RobolectricTestRunner::class)
class BottomBarRulesTest {

    private val navigator = ComposeNavigator()

    /**
     * Only the route of the new NavDestination is set, so the tests turn on routes alone.
     */
    private fun destination(route: String) = navigator.createDestination().also { it.route = route }

    // A tab's graph as compareTabOrder reads it: the routes of its screens.
    private class Tab(override val route: String, screens: List<String>) : NavGraphSpec {
        /**
         * Reading startRoute throws, so a passing test shows that compareTabOrder does not read
         * it.
         */
        override val startRoute: Route get() = error("not read")
        /**
         * Every screen route maps to the same Screen object, so only the keys tell the screens
         * apart.
         */
        override val destinationsByRoute: Map<String, DestinationSpec<*>> = screens.associateWith { Screen }
        override val nestedNavGraphs: List<NavGraphSpec> = emptyList()
    }

    /**
     * Its invoke throws, so any navigation through it would fail the test.
     */
    private object Screen : DestinationSpec<Unit> {
        override val route = "screen"
        override val baseRoute = route
        override fun invoke(navArgs: Unit): Direction = error("not navigated")
        override fun argsFrom(bundle: android.os.Bundle?) = Unit
        override fun argsFrom(savedStateHandle: androidx.lifecycle.SavedStateHandle) = Unit
        @androidx.compose.runtime.Composable
        override fun DestinationScope<Unit>.Content() = Unit
    }

    /**
     * The list order gives the tab positions: home 0, audio 1, stations 2, video 3.
     */
    private val tabs = listOf(
        IconItem(R.drawable.ic_tab_home, R.string.tab_home, Tab("home", listOf("explore_screen", "news_details_screen"))),
        IconItem(R.drawable.ic_tab_audio, R.string.tab_audio, Tab("audio", listOf("audio_catchup_screen"))),
        IconItem(R.drawable.ic_tab_station_unselected, R.string.tab_stations,
            Tab("stations", listOf(StationSelectionRoute.pattern, StationDetailRoute.pattern))),
        IconItem(R.drawable.ic_tab_video, R.string.tab_video, Tab("video", listOf("video_catchup_screen"))),
    )

    @Test
    fun movesBetweenTabScreensSlideByTabOrder() {
        // explore_screen is in home (position 0) and video_catchup_screen is in video (position
        // 3), so going from 0 to 3 is Forward.
        assertEquals(TabDirection.Forward, compareTabOrder(tabs, destination("explore_screen"), destination("video_catchup_screen")))
        // Going from video (3) to audio (1) is a lower position, so it is Backward.
        assertEquals(TabDirection.Backward, compareTabOrder(tabs, destination("video_catchup_screen"), destination("audio_catchup_screen")))
    }

    @Test
    fun stationDetailsAndSelectionSwapInPlace() {
        val details = destination(StationDetailRoute.pattern)
        val selection = destination(StationSelectionRoute.pattern)
        // Both routes are in the stations tab's graph, so the move stays in one tab and gives Same
        // in either direction.
        assertEquals(TabDirection.Same, compareTabOrder(tabs, details, selection))
        assertEquals(TabDirection.Same, compareTabOrder(tabs, selection, details))
    }

    @Test
    fun aScreenInsideATabIsNoTabMove() {
        // news_details_screen belongs to the home tab's graph but is not a tab's own screen.
        assertEquals(TabDirection.Unknown, compareTabOrder(tabs, destination("news_details_screen"), destination("video_catchup_screen")))
        // The same screen at both ends gives Unknown, not Same.
        assertEquals(TabDirection.Unknown, compareTabOrder(tabs, destination("explore_screen"), destination("explore_screen")))
    }

    @Test
    fun onlyTheTabsOwnScreensShowTheBar() {
        assertTrue(StationDetailRoute.pattern.isBottomRoute())
        assertTrue("my_content_screen".isBottomRoute())
        assertFalse("news_details_screen".isBottomRoute())
        // A null route is accepted and gives false.
        assertFalse((null as String?).isBottomRoute())
        // A destination whose route is the full pattern still matches the base route.
        assertTrue(destination(StationDetailRoute.pattern).matchesRoute(StationDetailRoute.baseRoute))
    }
}
