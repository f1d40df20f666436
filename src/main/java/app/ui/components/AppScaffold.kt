package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A screen with a bar at its bottom: [content] fills the space above the bar, inset by
 * [contentPadding], on [backgroundColor].
 */
@Composable
fun AppScaffold(
    modifier: Modifier,
    contentPadding: PaddingValues,
    backgroundColor: Color,
    bottomBar: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    Scaffold(
        modifier = modifier,
        bottomBar = bottomBar,
        containerColor = backgroundColor,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { innerPadding ->
        Box(Modifier.padding(innerPadding).padding(contentPadding)) {
            content()
        }
    }
}
