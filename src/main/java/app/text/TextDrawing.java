/*
 * Static helpers for drawing laid-out text. drawLines paints paragraphs from top to bottom, and
 * applyAlpha sets a paint's opacity from a 0 to 1 fraction.
 */
package app.text;

import textlayout.LineLayout;
import textlayout.ParagraphEntry;

import android.text.TextPaint;

import textstyle.TextDecorationSpec;

import java.util.ArrayList;

import graphics.TextShadow;
import graphics.PaintBrush;
import graphics.DrawCanvas;

import drawing.DrawStyleSpec;

public abstract class TextDrawing {
    public static final BooleanState falseState = new BooleanState(false);

    public static final void drawLines(LineLayout layout, DrawCanvas canvas, PaintBrush brush, float level, TextShadow shadow, TextDecorationSpec decoration, DrawStyleSpec drawStyle, int option) {
        ArrayList arrayList = layout.paragraphInfos;
        int size = arrayList.size();
        for (int index = 0; index < size; index++) {
            ParagraphEntry entry = (ParagraphEntry) arrayList.get(index);
            entry.paragraph.paint(canvas, brush, level, shadow, decoration, drawStyle, option);
            // Moving the canvas down by each paragraph's height stacks the paragraphs. The canvas
            // stays translated by the total height afterwards.
            canvas.translate(0.0f, entry.paragraph.height());
        }
    }

    public static final void applyAlpha(TextPaint textPaint, float alpha) {
        // NaN leaves the paint's alpha untouched, and out-of-range values are clamped. For
        // example, 0.5 gives round(127.5) = 128 and 1.7 gives 255.
        if (Float.isNaN(alpha)) {
            return;
        }
        if (alpha < 0.0f) {
            alpha = 0.0f;
        }
        if (alpha > 1.0f) {
            alpha = 1.0f;
        }
        textPaint.setAlpha(Math.round(255 * alpha));
    }
}
