/*
 * Adds one bounds entry per text line to a CursorAnchorInfo builder, from the line found for
 * textRange.b to the line found for textRange.d. The range is looked up through textLayoutResult's
 * n_2. The builder is returned unchanged when textRange.g() is true or the first line index
 * exceeds the last.
 */
package handwriting;

import R0.G_2;
import R0.n_2;

import android.view.inputmethod.CursorAnchorInfo;

public abstract class CursorAnchorGlyphs {
    public static final CursorAnchorInfo.Builder applyGlyphBounds(CursorAnchorInfo.Builder builder, G_2 textLayoutResult, p0.d_2 textRange) {
        if (!textRange.g()) {
            n_2 lineLayout = textLayoutResult.b;
            int iLineForOffset = lineLayout.c(textRange.b);
            n_2 lineLayout2 = textLayoutResult.b;
            int iLineForOffset2 = lineLayout2.c(textRange.d);
            if (iLineForOffset <= iLineForOffset2) {
                // adds the bounds of every line from the first to the last one the rectangle covers
                while (true) {
                    J0.j0_2.n(builder, textLayoutResult.g(iLineForOffset), lineLayout.d(iLineForOffset), textLayoutResult.h(iLineForOffset), lineLayout.b(iLineForOffset));
                    if (iLineForOffset == iLineForOffset2) {
                        break;
                    }
                    iLineForOffset++;
                }
            }
        }
        return builder;
    }
}
