/*
 * Reserves a margin of one bullet diameter plus the gap and paints a filled circle there. It
 * paints only on the line where the span starts, then restores the paint's style and color. On
 * hardware-accelerated canvases it draws a cached circle path moved into place instead of calling
 * drawCircle.
 */
package app.ui.text

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * Draws a filled circular bullet in the leading margin of the first line of the span.
 */
class BulletLeadingMarginSpan(
    private val radius: Int,
    private val gapWidth: Int
): LeadingMarginSpan {
    /**
     * [LeadingMarginSpan]
     *
     * Returns the bullet's diameter plus the gap after it.
     */
    override fun getLeadingMargin(first: Boolean): Int {
        return radius * 2 + gapWidth
    }

    private val color: Int = 0
    /**
     * Built on the first hardware-accelerated draw and then reused; it is centred at the origin,
     * so each draw only translates the canvas.
     */
    private var circlePath: Path? = null

    override fun drawLeadingMargin(
        canvas: Canvas,
        paint: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?,
    ) {
        // Later lines of a multi-line span begin at other offsets, so only the span's first line
        // gets a bullet.
        if ((text as Spanned).getSpanStart(this) == start) {
            val style = paint.style
            val oldColor = paint.color
            paint.style = Paint.Style.FILL
            if (color != 0) {
                paint.color = color
            }
            val yPosition: Float =
                if (layout != null) {
                    val line = layout.getLineForOffset(start)
                    // For example, radius 4 and baseline 100 put the centre at y 92, two radii
                    // above the baseline.
                    layout.getLineBaseline(line) - radius * 2.0f
                } else {
                    (top + bottom) / 2f
                }

            // dir is 1 for left-to-right and -1 for right-to-left, so the centre lies one radius
            // from x on the text side.
            val xPosition = x + dir * radius.toFloat()
            if (canvas.isHardwareAccelerated) {
                if (circlePath == null) {
                    circlePath =
                        Path().apply {
                            addCircle(0.0f, 0.0f, radius.toFloat(), Path.Direction.CW)
                        }
                }
                canvas.save()
                canvas.translate(xPosition, yPosition)
                canvas.drawPath(circlePath!!, paint)
                canvas.restore()
            } else {
                canvas.drawCircle(xPosition, yPosition, radius.toFloat(), paint)
            }

            paint.style = style
            paint.color = oldColor
        }
    }
}
