package app.theme

import androidx.compose.ui.text.TextStyle

/**
 * Overline text styles in large, small and extra-small sizes.
 */
data class Overline(
    val large: TextStyle,
    val small: TextStyle,
    val xSmall: TextStyle
)
