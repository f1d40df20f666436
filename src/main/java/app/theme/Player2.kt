/*
 * Holds the two player text variants, smallLight and smallMedium, as UmbracoRoot values.
 */
package app.theme

import text.UmbracoRoot
import androidx.compose.ui.text.TextStyle

data class Player(
    val smallLight: UmbracoRoot,
    val smallMedium: UmbracoRoot
)
