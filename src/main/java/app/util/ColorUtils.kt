package app.util

import androidx.compose.ui.graphics.Color

/** Colour helpers over the theme's colours, which it holds as the packed values of Color. */
object ColorUtils {
    /** [color] with its alpha set to [alpha] (ui.withAlpha). */
    fun withAlpha(alpha: Float, color: Long): Color = ui.withAlpha(alpha, Color(color.toULong()))
}
