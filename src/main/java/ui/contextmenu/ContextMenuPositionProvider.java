package ui.contextmenu;

import androidx.datastore.preferences.protobuf.n0_2;

import h1.v_2;

/**
 * Places a popup at a fixed offset from its anchor's top-left corner.
 */
public final class ContextMenuPositionProvider implements v_2 {
    public final long offset;

    public ContextMenuPositionProvider(long offset) {
        this.offset = offset;
    }

    @Override
    public final long a(d1.i_2 anchorBounds, long windowSize, androidx.compose.ui.unit.LayoutDirection layoutDirection, long popupSize) {
        // x comes from the high 32 bits and y from the low 32 bits of each packed value; only x
        // follows layout direction, y is always treated as left-to-right.
        return n0_2.i(ContextMenuPositioning.computeScrollOffset(anchorBounds.a + ((int) (this.offset >> 32)), (int) (popupSize >> 32), (int) (windowSize >> 32), layoutDirection == androidx.compose.ui.unit.LayoutDirection.Ltr), ContextMenuPositioning.computeScrollOffset(anchorBounds.b + ((int) (this.offset & 4294967295L)), (int) (popupSize & 4294967295L), (int) (windowSize & 4294967295L), true));
    }
}
