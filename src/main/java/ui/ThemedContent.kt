package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * Runs [content] under the app theme (ThemeDefaults.ThemedContent): the Material theme, the five
 * app theme locals and the system bar colours.
 */
@Composable
fun ThemedContent(content: @Composable () -> Unit) {
    // A composable lambda is compiled to a Function2 of (Composer, Int).
    ThemeDefaults.ThemedContent((content as Any) as Function2<*, *, *>, currentComposer, 0)
}
