/*
 * Snapshot of one selectable's part in a selection: its id, a slot, start and end character
 * offsets, a previous offset, and the TextLayout these offsets index into.
 */
package selection;

import textlayout.TextLayout;

public final class SelectionInfo {

    public final long id;
    public final int slot;
    public final int startOffset;
    public final int endOffset;
    public final int prevOffset;
    public final TextLayout textLayout;

    public SelectionInfo(long id, int slot, int startOffset, int endOffset, int prevOffset, TextLayout textLayout) {
        this.id = id;
        this.slot = slot;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.prevOffset = prevOffset;
        this.textLayout = textLayout;
    }

    /**
     * Gives 2 when start precedes end, 1 when start follows end and 3 when they are equal. For
     * example, start 4 and end 9 give 2.
     */
    public final int getSelectionDirection() {
        return startOffset < endOffset
                ? 2
                : (startOffset > endOffset ? 1 : 3);
    }

    /**
     * The anchor carries the text direction at offset and this selectable's id.
     */
    public final AnchorInfo anchorAt(int offset) {
        return new AnchorInfo(SelectionSupport.textDirectionAt(textLayout, offset), offset, this.id);
    }

    @Override
    public final String toString() {
        // Each offset is printed with its text direction, as (start-dir,end-dir).
        return "SelectionInfo(id=" + this.id + ", range=" + '(' +
                this.startOffset + '-' + SelectionSupport.textDirectionAt(textLayout, this.startOffset) + ',' +
                this.endOffset + '-' + SelectionSupport.textDirectionAt(textLayout, this.endOffset) +
                "), prevOffset=" + this.prevOffset + ')';
    }
}
