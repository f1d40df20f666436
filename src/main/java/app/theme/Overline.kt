/*
 * Holds the large, small and xSmall overline variants as UmbracoRoot values.
 */
package app.theme

import text.UmbracoRoot
import androidx.compose.ui.text.TextStyle

data class Overline(
    val large: UmbracoRoot,
    val small: UmbracoRoot,
    val xSmall: UmbracoRoot
)
