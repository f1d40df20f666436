/*
 * Draws the selection indicator as a circle under the selected tab, positioned through the tab
 * row's indicator scope. Its colour is the station's own colour for station items and the primary
 * theme colour for icon items, animated linearly over 150 ms when the item changes.
 */
package app.main

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color
import app.theme.AppTheme

class TabIndicatorContent(
    val navItem: NavItem,
    val indicatorOffset: Dp,
    val tabIndex: Int,
    val indicatorWidth: Dp
) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun TabIndicatorScope.invoke() {
        // The when has no else branch, so these two types cover every NavItem, and a new subtype
        // has to be added here.
        val color = animateColorAsState(
            targetValue = when (val navItem = navItem) {
                is StationItem -> navItem.station.stationColor()
                is IconItem -> Color(AppTheme.colors.primary.toULong())
            },
            animationSpec = tween(
                durationMillis = 150,
                easing = LinearEasing
            ),
            label = "IndicatorColorAnimation"
        ).value
        // Equal width and height with CircleShape make a dot, and the negative offset lifts it by
        // indicatorOffset.
        TabRowDefaults.PrimaryIndicator(
            Modifier
                .offset(y = -indicatorOffset)
                .tabIndicatorOffset(tabIndex, matchContentSize = false),
            width = indicatorWidth,
            height = indicatorWidth,
            color = color,
            shape = CircleShape
        )
    }
}
