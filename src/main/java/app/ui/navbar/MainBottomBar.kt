package app.ui.navbar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.destination.ActionHandler
import app.main.NavItem
import app.main.NavTabsContent
import app.main.TabIndicatorContent
import app.theme.AppTheme
import app.ui.bottombar.BottomBarState
import com.ramcosta.composedestinations.spec.DestinationSpec

/**
 * The bottom bar: one tab per [navItems], the tab holding [currentDestination] selected (a
 * screen outside the tabs' graphs keeps the last one). Selecting a tab opens its graph with its
 * own back stack kept; tapping the selected tab again calls [onBottomBarItemReselect]. The bar
 * shows only while [isVisible].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainBottomBar(
    state: BottomBarState,
    navController: NavHostController,
    onBottomBarItemReselect: () -> Unit,
    navItems: List<NavItem>,
    isVisible: Boolean,
    currentDestination: DestinationSpec<*>?,
) {
    var selectedIndex by rememberSaveable { mutableIntStateOf(0) }
    val currentIndex = navItems.indexOfFirst { it.navGraph.destinationsByRoute.containsKey(currentDestination?.route) }
    if (currentIndex != -1) {
        selectedIndex = currentIndex
    }
    val selectedItem = navItems[selectedIndex.coerceIn(0, navItems.lastIndex)]
    val density = LocalDensity.current
    AnimatedVisibility(
        visible = isVisible,
        enter = expandVertically(),
        exit = shrinkVertically(),
    ) {
        PrimaryTabRow(
            selectedTabIndex = selectedIndex,
            modifier = Modifier
                .onSizeChanged { state.height = with(density) { it.height.toDp() } }
                .navigationBarsPadding(),
            containerColor = Color(AppTheme.colors.background.toULong()),
            indicator = {
                with(TabIndicatorContent(selectedItem, indicatorOffset = 6.dp, tabIndex = selectedIndex, indicatorWidth = 4.dp)) {
                    invoke()
                }
            },
            divider = {},
        ) {
            NavTabsContent(
                navItems = navItems,
                selectedItem = selectedItem,
                onItemSelected = { navItem ->
                    // Each tab keeps its own back stack: the one left is popped to the root graph
                    // and saved, the one opened is restored (the first commit's tab options).
                    navController.navigate(navItem.route.route) { ActionHandler(5)(this) }
                },
                onItemReselected = { onBottomBarItemReselect() },
                tabPadding = 8.dp,
            )()
        }
    }
}
