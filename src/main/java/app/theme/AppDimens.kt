package app.theme

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Fixed sizes of the app's UI that the theme's dimensions don't carry.
 */
object AppDimens {
    // The width of the app's dialogs (the app update prompt).
    val dialogWidth: Dp = 320.dp
}

/**
 * Makes a dialog's content as wide as the window allows, up to [width].
 */
fun Modifier.dialogWidth(width: Dp): Modifier = widthIn(max = width).fillMaxWidth()
