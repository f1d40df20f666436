package loading

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A spinner in the middle of the given space: the app's one loading indicator, [LoadingIndicatorBox]. */
@Composable
fun LoadingIndicator(modifier: Modifier) {
    LoadingIndicatorBox(modifier)
}
