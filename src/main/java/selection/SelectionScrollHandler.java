/*
 * PopupPlacer whose result is the sum of three IntOffsets: one built from the container's left and
 * top, one derived from the last accepted source offset, and the aligner's result for the popup
 * size. When G0_2.G returns false for a new offset, the previous accepted offset is reused.
 */
package selection;

import androidx.datastore.preferences.protobuf.n0_2;
import androidx.fragment.app.G0_2;
import popup.PopupPlacer;
import ui.modifier.Aligner;
import unit.IntBounds;
import unit.IntOffsets;
import unit.LayoutDir;

public final class SelectionScrollHandler implements PopupPlacer {

    public final Aligner scroller;
    public final OffsetSource velocity;
    public long lastOffset;

    public SelectionScrollHandler(Aligner scroller, OffsetSource velocity) {
        this.scroller = scroller;
        this.velocity = velocity;
        // Starts at 0, so a first offset that is not accepted falls back to 0.
        this.lastOffset = 0L;
    }

    @Override
    public final long calculatePosition(IntBounds containerSize, long position, LayoutDir direction, long targetSize) {
        long offset = velocity.currentOffset();
        if (!G0_2.G(offset)) {
            offset = lastOffset;
        }
        lastOffset = offset;
        long scrolled = scroller.align(targetSize, 0L, direction);
        long maxOffset = n0_2.M(lastOffset);
        return IntOffsets.plus(IntOffsets.plus(n0_2.i(containerSize.left, containerSize.top), maxOffset), scrolled);
    }
}
