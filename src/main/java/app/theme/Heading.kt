package app.theme

import androidx.compose.ui.text.TextStyle

/**
 * Styles for one heading level in medium, bold and extra-bold weights.
 */
data class Heading(
    val medium: TextStyle,
    val bold: TextStyle,
    val extraBold: TextStyle
)
