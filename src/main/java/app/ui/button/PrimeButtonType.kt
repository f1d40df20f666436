/*
 * Holds a button's size, text style, and container and content colours.
 */
package app.ui.button

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class PrimeButtonType(
    val size: ButtonSize,
    val textStyle: TextStyle,
    val containerColor: Color,
    val contentColor: Color
)
