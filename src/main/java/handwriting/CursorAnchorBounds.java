/*
 * Sets editor bounds info on a CursorAnchorInfo builder, converting the same rectangle once for
 * the editor bounds and once for the handwriting bounds.
 */
package handwriting;

import android.view.inputmethod.CursorAnchorInfo;

import app.platform.compat.CursorAnchorCompat;

import q0.S_2;

public abstract class CursorAnchorBounds {
    public static final CursorAnchorInfo.Builder applyEditorBounds(CursorAnchorInfo.Builder builder, p0.d_2 rect) {
        return builder.setEditorBoundsInfo(CursorAnchorCompat.newBuilder().setEditorBounds(S_2.H(rect)).setHandwritingBounds(S_2.H(rect)).build());
    }
}
