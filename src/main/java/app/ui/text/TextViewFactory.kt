/*
 * Used as a (Context) -> View factory, it maps a Compose alignment, font weight, size and color
 * onto a new TextView on each call. The view also has selectable text and link-handling movement.
 */
package app.ui.text

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.core.content.res.ResourcesCompat
import za.co.ellevio.kfm945.R

/**
 * Builds a styled, selectable TextView with clickable links.
 */
class TextViewFactory(
    private val alignment: TextAlign,
    private val textStyle: TextStyle,
    private val textColor: Color,
) : (Context) -> View {
    override fun invoke(context: Context): View {
        // Only Center and End are mapped directly; Start, Left, Right, Justify and any other value
        // fall back to Gravity.START.
        val androidAlignment =
            if (alignment == TextAlign.Center) {
                Gravity.CENTER
            } else {
                if (alignment == TextAlign.End) {
                    Gravity.END
                } else {
                    Gravity.START
                }
            }
        val fontRes =
            if (textStyle.fontWeight == FontWeight.Medium) {
                // Only Medium weight picks the medium font; every other weight, including Bold or
                // none, uses the regular font.
                R.font.inter_medium
            } else {
                R.font.inter_regular
            }
        val tf = ResourcesCompat.getFont(context, fontRes)

        return TextView(context).apply {
            // Passes the TextUnit's raw number, which the TextView textSize setter reads as sp.
            textSize = textStyle.fontSize.value
            setTextColor(textColor.toArgb())
            gravity = androidAlignment
            typeface = tf
            setTextIsSelectable(true)
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
