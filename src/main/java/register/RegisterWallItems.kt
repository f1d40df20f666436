package register

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import app.bulletpoints.WallContent
import app.theme.AppTheme
import za.co.ellevio.kfm945.R

/** What the register wall (app/ui4's RegisterScreen) shows: what signing in unlocks. */
typealias RegisterUiState = WallContent

/** The wall's header, then one line per bullet point. */
fun LazyListScope.registerWallItems(uiState: RegisterUiState) {
    item { Text(stringResource(R.string.wall_header), style = AppTheme.typography.headings.h4.bold) }
    items(uiState.bulletPoints.map { it.toString() }) { point ->
        Text("• $point", style = AppTheme.typography.paragraphs.medium.regular)
    }
}
