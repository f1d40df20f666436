/*
 * Draws the body of the app update dialog: a centred bold title, a message paragraph, and a row of
 * buttons. The update button is always shown. A second "later" button appears only when onLater is
 * non-null. The dismissible flag changes only the row spacing and whether the update button fills
 * its weighted slot.
 */
package appupdate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.components.AppButton
import app.components.AppButtonDefaults
import app.components.ButtonSize
import app.theme.AppColors
import app.theme.AppDimens
import app.theme.AppTypography
import app.theme.AppTheme
import androidx.compose.ui.graphics.Color
import app.theme.dialogWidth
import za.co.ellevio.kfm945.R

/**
 * If onLater is null, no later button is drawn, even when dismissible is true.
 */
@Composable
internal fun AppUpdatePrompt(dismissible: Boolean, onUpdate: () -> Unit, onLater: (() -> Unit)?) {
    // The background is applied before the padding, so the 16dp inset is filled with the
    // background colour.
    Column(
        modifier = Modifier
            .dialogWidth(AppDimens.dialogWidth)
            .background(color = Color(AppTheme.colors.background.toULong()))
            .padding(16.dp),
    ) {
        // Theme colours go through toULong into Color, which reads them as packed Compose colour
        // values.
        Text(
            text = stringResource(id = R.string.app_update_title),
            modifier = Modifier.fillMaxWidth(),
            color = Color(AppTheme.colors.foreground.toULong()),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.headings.h4.bold,
        )

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = stringResource(id = R.string.app_update_message),
            modifier = Modifier.fillMaxWidth(),
            color = Color(AppTheme.colors.foreground.toULong()),
            style = AppTheme.typography.paragraphs.medium.regular,
        )

        Spacer(modifier = Modifier.height(height = 24.dp))

        // When dismissible is true, the buttons are 16dp apart; otherwise the row centres them
        // with no gap.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = if (dismissible) Arrangement.spacedBy(16.dp) else Arrangement.Center,
        ) {
            // With fill set to false, the button keeps its weighted share of the row but may be
            // narrower than that share.
            AppButton(
                modifier = Modifier.weight(1f, fill = dismissible),
                text = stringResource(id = R.string.app_update_confirm_button),
                colors = AppButtonDefaults.primary(ButtonSize.MEDIUM),
                onClick = onUpdate,
            )

            // The later button always fills its weighted half of the row.
            onLater?.let { later ->
                AppButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = R.string.app_update_later_button),
                    colors = AppButtonDefaults.secondary(ButtonSize.MEDIUM),
                    onClick = later,
                )
            }
        }
    }
}
