/*
 * Draws one bottom-navigation tab as a selectable Box whose content depends on the item's type.
 * Icon items show a tinted icon over a label, wrapped in TabIconLayout so they sit vertically
 * within the tab's fixed space. Station items show the station logo at that same height, with a
 * label lifted over its lower edge. The selected flag drives the tint and label visibility, and
 * the caller's click handler decides what a tap means.
 */
package app.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.theme.AppTheme
import za.co.ellevio.kfm945.R

/**
 * navItemPadding is both the logo height and the vertical space TabIconLayout centres icons in, so
 * changing it moves both tab kinds together.
 */
object NavItemContent {
    val navItemPadding = 50.dp
    val labelOffset = 13.dp
    val iconSpacing = 4.dp
}

@Composable
fun renderNavItem(
    modifier: Modifier,
    navItem: NavItem,
    selected: Boolean,
    onClick: () -> Unit,
    offsetDp: Dp
) {
    // Remembered so the same source survives recomposition and the ripple keeps its press state.
    val interactionSource = remember { MutableInteractionSource() }
    // Role.Tab and the selected state go into semantics, so accessibility services can report the
    // tab and whether it is selected.
    val tabModifier = modifier.selectable(
        role = Role.Tab,
        selected = selected,
        onClick = onClick,
        indication = ripple(color = Color.White),
        interactionSource = interactionSource,
    )
    Box(tabModifier, contentAlignment = Alignment.Center) {
        val density = LocalDensity.current
        when (navItem) {
            is IconItem -> {
                // Keyed on density and offset, so the layout object is rebuilt only when its pixel
                // conversions would change.
                val tabIconLayout = remember(density, offsetDp) { TabIconLayout(density, offsetDp) }
                Column(
                    modifier = Modifier
                        .layout(tabIconLayout)
                        .padding(horizontal = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(NavItemContent.iconSpacing),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Selected icons take the primary theme colour and others the neutral one; the
                    // raw theme values go through toULong because Color(ULong) reads a packed
                    // colour value.
                    Icon(
                        painter = painterResource(navItem.icon),
                        contentDescription = "tab icon",
                        tint = if (selected) Color(AppTheme.colors.primary.toULong()) else Color(AppTheme.colors.neutral300Light.toULong())
                    )
                    Text(
                        modifier = Modifier.alpha(if (!selected) 1f else 0f),
                        text = stringResource(navItem.label),
                        color = Color(AppTheme.colors.neutral300Light.toULong()),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.typography.overline.small
                    )
                }
            }

            is StationItem -> {
                val station = navItem.station
                Column(
                    verticalArrangement = Arrangement.spacedBy(NavItemContent.iconSpacing),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The logo is fixed to navItemPadding height, so station tabs fill the same
                    // vertical space that icon tabs are laid out in.
                    Image(
                        painterResource(station.stationLogoRes()),
                        contentDescription = station.stationName(),
                        modifier = Modifier.height(NavItemContent.navItemPadding)
                    )
                    // Shifted up by labelOffset so the label overlaps the bottom of the logo;
                    // offset moves only the drawing, not the measured column height.
                    Text(
                        modifier = Modifier
                            .alpha(if (!selected) 1f else 0f)
                            .offset(y = -NavItemContent.labelOffset),
                        text = stringResource(R.string.tab_stations),
                        color = Color(AppTheme.colors.neutral300Light.toULong()),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.typography.overline.small
                    )
                }
            }
        }
    }
}
