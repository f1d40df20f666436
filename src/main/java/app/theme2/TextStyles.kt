@file:JvmName("TextStyles")

package app.theme2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

// Text style values for TypeTokens. Java holds a TextUnit as its raw long and cannot call the
// TextStyle and Font constructors or TextStyle.copy, whose JVM forms are synthetic or mangled;
// each function here has a plain JVM name.

/** The unspecified TextUnit: the style's default applies. */
@JvmName("unspecified")
fun unspecified(): TextUnit = TextUnit.Unspecified

@JvmName("font")
fun font(resId: Int, weight: FontWeight): Font = Font(resId, weight)

@JvmName("textStyle")
fun textStyle(
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontFamily: FontFamily,
    letterSpacing: TextUnit,
    lineHeight: TextUnit,
): TextStyle = TextStyle(
    fontSize = fontSize,
    fontWeight = fontWeight,
    fontFamily = fontFamily,
    letterSpacing = letterSpacing,
    lineHeight = lineHeight,
)

@JvmName("withWeight")
fun withWeight(style: TextStyle, weight: FontWeight): TextStyle = style.copy(fontWeight = weight)

@JvmName("withDecoration")
fun withDecoration(style: TextStyle, weight: FontWeight, decoration: TextDecoration): TextStyle =
    style.copy(fontWeight = weight, textDecoration = decoration)

@JvmName("italic")
fun italic(style: TextStyle, weight: FontWeight): TextStyle =
    style.copy(fontWeight = weight, fontStyle = FontStyle.Italic)

@JvmName("withSize")
fun withSize(style: TextStyle, size: TextUnit): TextStyle = style.copy(fontSize = size)
