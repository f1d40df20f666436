/*
 * Declares on an EditorInfo which stylus handwriting gestures the editor accepts and which of
 * those it can preview.
 */
package handwriting;

import kotlin.collections.ArraysKt;
import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

public final class HandwritingSupport {
    public static final HandwritingSupport INSTANCE = new HandwritingSupport();

    public final void setSupportedGestures(EditorInfo editorInfo) {
        // Seven gesture classes are accepted to be performed, built into a list with
        // ArraysKt.asList.
        editorInfo.setSupportedHandwritingGestures(ArraysKt.asList(new Class[]{SelectGesture.class, DeleteGesture.class, SelectRangeGesture.class, DeleteRangeGesture.class, JoinOrSplitGesture.class, InsertGesture.class, RemoveSpaceGesture.class}));
        // Previews cover only select, delete and their range forms; join or split, insert and
        // remove-space can be performed but not previewed.
        editorInfo.setSupportedHandwritingGesturePreviews(t5.l.D0(new Class[]{SelectGesture.class, DeleteGesture.class, SelectRangeGesture.class, DeleteRangeGesture.class}));
    }
}
