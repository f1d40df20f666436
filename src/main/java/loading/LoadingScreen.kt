package loading

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A whole screen that is loading: the loading indicator in its middle. */
@Composable
fun LoadingScreen() {
    LoadingIndicatorBox(Modifier.fillMaxSize())
}
