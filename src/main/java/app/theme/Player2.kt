package app.theme

import androidx.compose.ui.text.TextStyle

/**
 * Player text styles: small size in light and medium weights.
 */
data class Player(
    val smallLight: TextStyle,
    val smallMedium: TextStyle
)
