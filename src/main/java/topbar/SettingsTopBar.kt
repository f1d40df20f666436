/*
 * Stacks the settings title bar over the snackbar host in one column, so snackbars shown through
 * the given state appear directly under the bar. The back button is the bar's navigation icon and
 * reports taps through onBackClick.
 */
package topbar

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.dropUnlessResumed
import snackbar.SnackbarState
import za.co.ellevio.kfm945.R

/** The settings screen's title bar with its back button, and the screen's snackbars below it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsTopBar(snackbarHostState: SnackbarState, onBackClick: () -> Unit) {
    Column {
        // The back tap is wrapped in dropUnlessResumed, so taps while the screen is not resumed,
        // such as during the exit transition, are dropped.
        TopAppBar(
            title = { Text(stringResource(R.string.settings_title)) },
            navigationIcon = {
                IconButton(onClick = dropUnlessResumed(block = onBackClick)) {
                    // The content description gives screen readers a label for the arrow, which
                    // has no text of its own.
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.settings_back))
                }
            },
        )
        // SnackbarHost draws nothing until a snackbar is shown through the state.
        SnackbarHost(snackbarHostState)
    }
}
