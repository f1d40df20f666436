/*
 * SelectionLayout for a selection inside one selectable. Start, end, pivot and anchor end all
 * return the same SelectionInfo, and the line count is always 1. The layout's own offsets decide
 * the direction and fall back to the info's direction when they are equal. buildMap returns a
 * one-entry table from the info's id to the range, with the crossed flag set to agree with the
 * offsets.
 */
package selection;

import kotlin.jvm.functions.Function1;
import app.ui.compose.ComposeEffectUtils;
import collection.LongObjectTable;

public final class SingleSelectionLayout implements SelectionLayout {

    public final boolean isStartHandle;
    public final int startOffset;
    public final int endOffset;
    public final SelectionRange anchor;
    public final SelectionInfo info;

    public SingleSelectionLayout(boolean isStartHandle, int startOffset, int endOffset, SelectionRange anchor, SelectionInfo info) {
        this.isStartHandle = isStartHandle;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.anchor = anchor;
        this.info = info;
    }

    @Override
    public final boolean isVisible() {
        return isStartHandle;
    }

    @Override
    public final SelectionInfo getStart() {
        return info;
    }

    @Override
    public final SelectionInfo getEnd() {
        return info;
    }

    @Override
    public final boolean isLayoutChanged(SelectionLayout other) {
        // A missing anchor or other layout, or a layout of another type, always counts as changed.
        if (anchor == null || other == null) {
            return true;
        }
        if (!(other instanceof SingleSelectionLayout)) {
            return true;
        }
        SingleSelectionLayout singleLayout = (SingleSelectionLayout) other;
        // Otherwise any difference in either offset, the handle flag, or the info's id or offsets
        // counts as changed; slot and prevOffset are not compared.
        return startOffset != singleLayout.startOffset ||
                endOffset != singleLayout.endOffset ||
                isStartHandle != singleLayout.isStartHandle ||
                info.id != singleLayout.info.id ||
                info.startOffset != singleLayout.info.startOffset ||
                info.endOffset != singleLayout.info.endOffset;
    }

    @Override
    public final int getEndOffset() {
        return endOffset;
    }

    @Override
    public final int getLineCount() {
        return 1;
    }

    @Override
    public final SelectionRange getAnchor() {
        return anchor;
    }

    @Override
    public final void addListener(Function1 selectionLayoutListener) {
    }

    @Override
    public final SelectionInfo getPivot() {
        return info;
    }

    @Override
    public final LongObjectTable buildMap(SelectionRange anchorEnd) {
        // Crossed must be true exactly when start lies after end, and equal offsets count as
        // uncrossed. For example, start 8 and end 3 with crossed false are copied with crossed
        // true.
        if ((!anchorEnd.handlesCrossed && anchorEnd.start.offset > anchorEnd.end.offset) ||
                (anchorEnd.handlesCrossed && anchorEnd.start.offset <= anchorEnd.end.offset)) {
            anchorEnd = SelectionRange.copy(anchorEnd, null, null, !anchorEnd.handlesCrossed, 3);
        }
        long id = info.id;
        LongObjectTable map = new LongObjectTable();
        // The id and range are written straight into the slot that findInsertSlot picks in a new
        // table.
        int slot = map.findInsertSlot(id);
        map.keys[slot] = id;
        map.values[slot] = anchorEnd;
        return map;
    }

    @Override
    public final SelectionInfo getAnchorEnd() {
        return info;
    }

    @Override
    public final int getStartOffset() {
        return startOffset;
    }

    @Override
    public final int getDirection() {
        // For example, offsets 5 and 2 give 1, while 4 and 4 defer to the info's own direction.
        return startOffset < endOffset
                ? 2
                : (startOffset > endOffset ? 1 : info.getSelectionDirection());
    }

    @Override
    public final String toString() {
        return "SingleSelectionLayout(isStartHandle=" +
                this.isStartHandle + ", crossed=" +
                ComposeEffectUtils.crossedName(getDirection()) +
                ", info=\n\t" + this.info + ')';
    }
}
