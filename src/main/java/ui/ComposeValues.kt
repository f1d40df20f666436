@file:JvmName("ComposeValues")

package ui

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Compose values for the Java theme code (ThemeDefaults, ScreenLambda). Java holds a Color as its
// raw long and cannot call the constructors and members that take Color or Dp, whose JVM forms are
// synthetic or mangled; each function here has a plain JVM name.

/** The Material colour scheme: [tone] in the first 29 roles, [surfaceTone] in the last 7. */
@JvmName("colorScheme")
fun colorScheme(tone: Color, surfaceTone: Color): ColorScheme = ColorScheme(
    tone, tone, tone, tone, tone, tone, tone, tone, tone, tone, tone, tone, tone, tone, tone,
    tone, tone, tone, tone, tone, tone, tone, tone, tone, tone, tone, tone, tone, tone,
    surfaceTone, surfaceTone, surfaceTone, surfaceTone, surfaceTone, surfaceTone, surfaceTone,
)

/** A corner of [radius] dp. */
@JvmName("cornerSize")
fun cornerSize(radius: Int): CornerSize = CornerSize(radius.dp)

@JvmName("textSelectionColors")
fun textSelectionColors(handleColor: Color, backgroundColor: Color): TextSelectionColors =
    TextSelectionColors(handleColor, backgroundColor)

/** [color] with its alpha set to [alpha]. */
@JvmName("withAlpha")
fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

/** The boxed Color, for Java code that passes a Color as an Object. */
@JvmName("box")
fun box(color: Color): Color? = color

/** How a Color prints (Color.toString). */
@JvmName("describeColor")
fun describeColor(color: Color): String = color.toString()

/** How a Dp prints (Dp.toString). */
@JvmName("describeDp")
fun describeDp(dp: Dp): String = dp.toString()

/** A shape with corners of [radius] dp. */
@JvmName("roundedCorners")
fun roundedCorners(radius: Int): RoundedCornerShape = RoundedCornerShape(radius.dp)

/** A vertical gradient through [colorStops], starting at [startY]. */
@JvmName("verticalGradient")
fun verticalGradient(colorStops: Array<Pair<Float, Color>>, startY: Float): Brush =
    Brush.verticalGradient(*colorStops, startY = startY)
