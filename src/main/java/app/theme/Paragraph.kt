/*
 * Holds one paragraph size's regular, medium and bold variants, plus underline, strike-through and
 * italic.
 */
package app.theme

import text.UmbracoRoot
import androidx.compose.ui.text.TextStyle

data class Paragraph(
    val regular: UmbracoRoot,
    val medium: UmbracoRoot,
    val bold: UmbracoRoot,
    val specialUnderline: UmbracoRoot,
    val specialStrikeThrough: UmbracoRoot,
    val specialItalic: UmbracoRoot
)
