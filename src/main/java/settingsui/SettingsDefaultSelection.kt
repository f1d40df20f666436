package settingsui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tabs.StartTab
import app.theme.AppTheme
import za.co.ellevio.kfm945.R

/**
 * The choice of the tab the app opens on, one radio row per start tab (app/ui4's
 * SettingsDefaultSelection, in the settings screen's form, until app/ui4 compiles).
 */
@Composable
fun SettingsDefaultSelection(modifier: Modifier, selectedTab: StartTab, onTabSelected: (StartTab) -> Unit) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.settings_default_selection_title),
            style = AppTheme.typography.headings.h6.medium,
        )
        StartTab.entries.forEach { tab ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(selected = tab == selectedTab, onClick = { onTabSelected(tab) }),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = tab == selectedTab, onClick = { onTabSelected(tab) })
                Text(
                    text = stringResource(
                        when (tab) {
                            StartTab.Home -> R.string.settings_default_selection_home_option
                            StartTab.Stations -> R.string.settings_default_selection_station_option
                        },
                    ),
                )
            }
        }
    }
}
