/*
 * OffsetMapper with two kinds. Kind 0 packs the character breaks before and after an offset into
 * one range; any other kind returns the layout's word boundary at that offset. The class also
 * holds four AdjustmentMode constants with codes 0 to 3.
 */
package selection;

import app.ui2.ComposeHelpers;
import textfield.CharBreaks;

public final class SelectionOffsetMapper implements OffsetMapper {

    public static final SelectionOffsetMapper CHARACTER_FORWARD = new SelectionOffsetMapper(0);
    public static final SelectionOffsetMapper WORD_START = new SelectionOffsetMapper(1);
    public static final AdjustmentMode CHARACTER_BACKWARD = new AdjustmentMode(0);
    public static final AdjustmentMode WORD_END = new AdjustmentMode(1);
    public static final AdjustmentMode LINE_START = new AdjustmentMode(2);
    public static final AdjustmentMode LINE_END = new AdjustmentMode(3);

    public final int kind;

    public SelectionOffsetMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public long offsetOf(SelectionInfo selection, int offset) {
        switch (kind) {
            case 0: {
                // Breaks are found in the plain input text of the layout, then start and end are
                // packed into one long.
                String text = selection.textLayout.input.styledText.text;
                int start = CharBreaks.precedingBreak(offset, text);
                int end = CharBreaks.followingBreak(offset, text);
                return ComposeHelpers.packTextRange(start, end);
            }
            default: {
                return selection.textLayout.wordBoundary(offset);
            }
        }
    }
}
