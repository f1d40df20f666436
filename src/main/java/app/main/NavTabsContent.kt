/*
 * Renders each nav item as a tab in list order, marks the one equal to selectedItem as selected,
 * and routes taps to either the select or the reselect callback.
 */
package app.main

import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class NavTabsContent(
    val navItems: List<NavItem>,
    val selectedItem: NavItem,
    val onItemSelected: (NavItem) -> Unit,
    val onItemReselected: (NavItem) -> Unit,
    val tabPadding: Dp
) {

    @Composable
    operator fun invoke() {
        for (navItem in navItems) {
            renderNavItem(
                modifier = Modifier.heightIn(max = 72.dp),
                navItem,
                navItem == selectedItem,
                onClick = remember(navItem, selectedItem, onItemSelected, onItemReselected) {
                    // Tapping the selected tab again is a reselect.
                    { if (navItem == selectedItem) onItemReselected(navItem) else onItemSelected(navItem) }
                },
                tabPadding
            )
        }
    }
}
