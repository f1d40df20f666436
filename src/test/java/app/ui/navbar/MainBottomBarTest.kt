package app.ui.navbar

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.navigation.compose.rememberNavController
import app.main.IconItem
import app.main.StationItem
import app.radio.model.StationType
import app.ui.bottombar.BottomBarState
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route
import com.ramcosta.composedestinations.utils.currentDestinationAsState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.ThemedContent
import za.co.ellevio.kfm945.R

@RunWith(RobolectricTestRunner::class)
class MainBottomBarTest {

    private val shown = mutableListOf<String>()

    // A tab's screen: it records that it was shown.
    private inner class Screen(override val route: String) : DirectionDestinationSpec {
        override val baseRoute = route

        @Composable
        override fun DestinationScope<Unit>.Content() {
            shown += route
        }
    }

    private class Tab(override val route: String, screen: DestinationSpec<*>) : NavGraphSpec {
        override val startRoute: Route = screen
        override val destinationsByRoute: Map<String, DestinationSpec<*>> = mapOf(screen.route to screen)
        override val nestedNavGraphs: List<NavGraphSpec> = emptyList()
    }

    private val tabs = listOf(
        IconItem(R.drawable.ic_tab_home, R.string.tab_home, Tab("home", Screen("explore_screen"))),
        IconItem(R.drawable.ic_tab_audio, R.string.tab_audio, Tab("audio", Screen("audio_catchup_screen"))),
        StationItem(StationType.KFM, Tab("stations", Screen("station_details_screen"))),
        IconItem(R.drawable.ic_tab_video, R.string.tab_video, Tab("video", Screen("video_catchup_screen"))),
    )

    private val root = object : NavGraphSpec {
        override val route = "root"
        override val startRoute: Route = tabs[0].navGraph
        override val destinationsByRoute: Map<String, DestinationSpec<*>> = emptyMap()
        override val nestedNavGraphs: List<NavGraphSpec> = tabs.map { it.navGraph }
    }

    @Test
    fun tappingATabOpensItsScreenAndTappingItAgainIsAReselect() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var bar = Rect.Zero
        var current: DestinationSpec<*>? = null
        var reselects = 0
        activity.setContent {
            ThemedContent {
                val navController = rememberNavController()
                val destination by navController.currentDestinationAsState()
                current = destination
                Column(Modifier.fillMaxSize()) {
                    DestinationsNavHost(navGraph = root, modifier = Modifier.weight(1f), navController = navController)
                    Box(Modifier.onGloballyPositioned { bar = it.boundsInWindow() }) {
                        MainBottomBar(
                            state = BottomBarState(),
                            navController = navController,
                            onBottomBarItemReselect = { reselects++ },
                            navItems = tabs,
                            isVisible = true,
                            currentDestination = destination,
                        )
                    }
                }
            }
        }
        idle()
        assertEquals("explore_screen", current?.route)

        tap(activity, bar, tab = 3)
        assertEquals("video_catchup_screen", current?.route)
        assertEquals("video_catchup_screen", shown.last())
        assertEquals(0, reselects)

        tap(activity, bar, tab = 3)
        assertEquals("video_catchup_screen", current?.route)
        assertEquals(1, reselects)
    }

    private fun idle() {
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        }
    }

    // A tap at the middle of the tab's share of the bar's width.
    private fun tap(activity: ComponentActivity, bar: Rect, tab: Int) {
        val x = bar.left + bar.width * (tab + 0.5f) / tabs.size
        val y = bar.top + bar.height / 2
        val time = SystemClock.uptimeMillis()
        val view = activity.window.decorView
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }
}
