/*
 * Holds the medium, bold and extraBold variants of one heading.
 */
package app.theme

import text.UmbracoRoot
import androidx.compose.ui.text.TextStyle

data class Heading(
    val medium: UmbracoRoot,
    val bold: UmbracoRoot,
    val extraBold: UmbracoRoot
)
