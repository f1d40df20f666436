/*
 * Draws the settings screen's two switches, with the system-settings link between them. Each
 * switch row is a full-width title beside a Switch. The rows keep no state of their own: the
 * checked values come from the caller, and a flip is only reported through the caller's callback.
 * The switch moves only after the caller changes its value and recomposes.
 */
package settingsui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import menu.ContextMenuItem
import za.co.ellevio.kfm945.R

/**
 * The settings screen's switches: push notifications (with a link to the system's notification
 * settings) and continuous playback.
 */
@Composable
fun SettingsToggles(
    modifier: Modifier,
    arePushNotificationsEnabled: Boolean,
    isContinuousPlaybackEnabled: Boolean,
    onPushNotificationsToggled: () -> Unit,
    onPushNotificationsSettingsButtonClicked: () -> Unit,
    onContinuousPlaybackToggled: () -> Unit,
) {
    Column(modifier = modifier) {
        SettingsToggle(stringResource(R.string.settings_push_notifications), arePushNotificationsEnabled, onPushNotificationsToggled)
        // The link sits right under the push notification switch and calls its own callback.
        ContextMenuItem(
            text = stringResource(R.string.settings_push_notifications_system),
            onClick = onPushNotificationsSettingsButtonClicked,
        )
        SettingsToggle(stringResource(R.string.settings_continuous_playback), isContinuousPlaybackEnabled, onContinuousPlaybackToggled)
    }
}

@Composable
private fun SettingsToggle(title: String, checked: Boolean, onToggle: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight gives the title all the width the switch leaves, which pushes the switch to
        // the row's end.
        Text(text = title, modifier = Modifier.weight(1f), style = AppTheme.typography.paragraphs.medium.regular)
        // The new checked value from the Switch is dropped, so the callback only says that a flip
        // happened. The caller must invert its own value, or the switch stays where it was.
        Switch(checked = checked, onCheckedChange = { onToggle() })
    }
}
