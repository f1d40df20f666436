package dependencies

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState

/**
 * What the main screen hands each tab screen through the navigation host's dependencies: the
 * padding its bars take and the host that shows its messages.
 */
class ScreenDependency(
    val contentPadding: PaddingValues,
    val snackbarHostState: SnackbarHostState,
)
