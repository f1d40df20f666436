package menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.dropUnlessResumed
import app.theme.AppTheme

/** A settings row: an optional icon and [settingTitle]; the whole row takes the tap while its page is resumed. */
@Composable
fun ContextMenuSettingsItem(icon: Painter?, settingTitle: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = dropUnlessResumed(block = onClick))
            .padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            Icon(painter = icon, contentDescription = null)
            Spacer(Modifier.width(8.dp))
        }
        Text(text = settingTitle, style = AppTheme.typography.paragraphs.medium.regular)
    }
}

/** A settings row of [text] alone. */
@Composable
fun ContextMenuItem(text: String, onClick: () -> Unit) {
    ContextMenuSettingsItem(null, settingTitle = text, onClick = onClick)
}
