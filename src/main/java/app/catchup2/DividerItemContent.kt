/*
 * Renders a lazy-list row that holds only the shared DividerLine, with its top padding as the sole
 * spacing; it takes no parameters and keeps no state.
 */
package app.catchup2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.divider.DividerLine

// DividerItemContent - separator line with spacing above it
@Composable
fun LazyItemScope.DividerItemContent() {
    DividerLine(
        modifier = Modifier.padding(top = 16.dp)
    )
}
