package settingsui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tabs.StartTab

/** The choice of the tab the app opens on, under the name the settings screen calls (app/ui4's). */
@Composable
fun SettingsDefaultSelection(modifier: Modifier, selectedTab: StartTab, onTabSelected: (StartTab) -> Unit) =
    app.ui4.SettingsDefaultSelection(modifier, selectedTab, onTabSelected)
