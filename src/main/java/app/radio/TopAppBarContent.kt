/*
 * Supplies action contents for a top app bar as RowScope lambdas. One is a labelled tap target
 * with text and a change icon, and the other is a cog icon button. Both only forward taps to
 * onNavigate.
 */
package app.radio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.ThemeDefaults
import app.ui2.ComposeHelpers
import za.co.ellevio.kfm945.R

/**
 * The row is at least 48dp square with 12dp padding on each side, and grows to fit text and icon.
 * Clickable sits before padding, so the whole 48dp area takes taps.
 */
fun changeStationActions(onNavigate: () -> Unit): @Composable RowScope.() -> Unit = {
    val buttonSize = 48.dp
    val spacing = 12.dp
    Row(
        modifier = Modifier
            .sizeIn(minWidth = buttonSize, minHeight = buttonSize)
            .clickable(onClick = remember(onNavigate) { ClickHandler(onNavigate, 0) })
            .padding(horizontal = spacing),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label comes from resources, so its length varies by locale, and the row grows past
        // 48dp to fit it.
        Text(
            text = stringResource(R.string.radio_station_change),
            style = ThemeDefaults.LocalTypography.current.text.body.medium
        )
        // The icon has no content description, so only the text beside it names the action.
        Icon(
            painter = painterResource(R.drawable.ic_change),
            contentDescription = null
        )
    }
}

/**
 * Taps go straight to onNavigate, with no remembered wrapper as changeStationActions uses.
 */
fun settingsActions(onNavigate: () -> Unit): @Composable RowScope.() -> Unit = {
    ComposeHelpers.IconActionButton(
        icon = painterResource(R.drawable.ic_cog),
        onClick = onNavigate
    )
}
