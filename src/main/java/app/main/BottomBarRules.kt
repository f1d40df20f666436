@file:JvmMultifileClass
@file:JvmName("BottomBarKt")

package app.main

import androidx.navigation.NavDestination
import navigation.StationDetailRoute
import navigation.StationSelectionRoute

// The bottom bar's navigation rules; BottomBarKt.kt holds the bar itself.

/**
 * Works out how a move from one destination to another relates to the order of the bottom bar tabs.
 */
fun compareTabOrder(
    bottomNavItems: List<NavItem>,
    from: NavDestination,
    to: NavDestination,
): TabDirection {
    // Index of the tab whose nav graph holds the source route, counted only for routes in
    // isBottomRoute. A miss gives -1, which becomes null so the move falls through to
    // Unknown.
    val pos1 = bottomNavItems.indexOfFirst { item ->
        item.navGraph.destinationsByRoute.containsKey(from.route) && from.route.isBottomRoute()
    }.takeIf { it != -1 }
    val pos2 = bottomNavItems.indexOfFirst { item ->
        item.navGraph.destinationsByRoute.containsKey(to.route) && to.route.isBottomRoute()
    }.takeIf { it != -1 }

    // The station details and selection swap is checked first. Both routes are in the
    // isBottomRoute list, so this case wins over tab ordering even when both resolve to tabs.
    return when {
        (from.matchesRoute(StationDetailRoute.pattern) && to.matchesRoute(StationSelectionRoute.pattern)) ||
            (from.matchesRoute(StationSelectionRoute.pattern) && to.matchesRoute(StationDetailRoute.pattern)) -> TabDirection.Same
        // For example, moving from index 3 to index 1 gives Backward. Equal indices
        // give Unknown.
        pos1 != null && pos2 != null && pos1 > pos2 -> TabDirection.Backward
        pos1 != null && pos2 != null && pos1 < pos2 -> TabDirection.Forward
        else -> TabDirection.Unknown
    }
}

/**
 * Exact match on the whole route string. A null route is not in the list, so it gives false.
 */
fun String?.isBottomRoute(): Boolean =
    this in listOf(
        "audio_catchup_screen",
        "explore_screen",
        "my_content_screen",
        StationDetailRoute.pattern,
        StationSelectionRoute.pattern,
        "video_catchup_screen",
    )

/**
 * Prefix match, so a route with arguments appended after the screen's route still matches. A null
 * route gives false.
 */
fun NavDestination.matchesRoute(screenRoute: String): Boolean =
    route?.startsWith(screenRoute) == true
