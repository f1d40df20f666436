package app.theme

import androidx.compose.ui.text.TextStyle

/**
 * Styles for one paragraph size: three weights plus underline, strike-through and italic.
 */
data class Paragraph(
    val regular: TextStyle,
    val medium: TextStyle,
    val bold: TextStyle,
    val specialUnderline: TextStyle,
    val specialStrikeThrough: TextStyle,
    val specialItalic: TextStyle
)
