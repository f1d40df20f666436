/*
 * Finds where a selection handle sits within one selectable's text. getOffsetFor returns the same
 * constant long when the requested end belongs to another selectable or when coordinates or a
 * layout are missing. Otherwise it clamps the anchor offset to the last visible character offset
 * and asks SelectionSupport for the handle position. findOffsetIndex caches that last offset per
 * TextLayout instance and recomputes it only when a different layout object arrives.
 */
package selection;

import layout.Coordinates;
import textlayout.ParagraphSet;
import textlayout.StyledText;
import textlayout.TextLayout;
import ui.text.LayoutInputsLambda;
import util.TimeUtils;

public final class SelectionOffsetResolver {

    public final long selectionId;
    public final LayoutInputsLambda coordinatesProvider;
    public final LayoutInputsLambda layoutProvider;
    public TextLayout cachedLayout;
    /**
     * -1 until the first layout is measured.
     */
    public int cachedOffset;

    public SelectionOffsetResolver(long id, LayoutInputsLambda coordinatesProvider, LayoutInputsLambda layoutProvider) {
        this.selectionId = id;
        this.coordinatesProvider = coordinatesProvider;
        this.layoutProvider = layoutProvider;
        this.cachedOffset = -1;
    }


    public final long getOffsetFor(SelectionRange range, boolean isAnchorStart) {
        AnchorInfo selectedAnchor = range.start;
        AnchorInfo anchorInfo = range.end;

        // Each handle is checked against its own anchor: start for the start handle, end for the
        // other.
        if (isAnchorStart && selectedAnchor.selectableId != selectionId) {
            return 9205357640488583168L;
        }
        if (!isAnchorStart && anchorInfo.selectableId != selectionId) {
            return 9205357640488583168L;
        }
        // getCoordinates returns null both when there are no coordinates and when they are
        // detached, so both cases give the constant.
        if (getCoordinates() == null) {
            return 9205357640488583168L;
        }

        TextLayout layout = (TextLayout) layoutProvider.invoke();
        if (layout == null) {
            return 9205357640488583168L;
        } else {
            // The clamp keeps the offset within 0 and the last visible offset. For example, anchor
            // offset 120 with last visible offset 80 gives 80.
            int offset = isAnchorStart ? TimeUtils.coerceIn(selectedAnchor.offset, 0, findOffsetIndex(layout)) :
                    TimeUtils.coerceIn(anchorInfo.offset, 0, findOffsetIndex(layout));
            return SelectionSupport.handlePosition(layout, offset, isAnchorStart, range.handlesCrossed);
        }
    }

    /**
     * Synchronized, so the layout and offset cache fields always change together.
     */
    public final synchronized int findOffsetIndex(TextLayout textLayout) {
        if (this.cachedLayout != textLayout) {
            ParagraphSet lineLayout = textLayout.paragraphs;
            long textRange = textLayout.size;
            // True when maxLines dropped lines, or when the laid-out height (the low 32 bits of
            // size) is less than the paragraphs' height.
            boolean hasVisibleGlyphs = (!lineLayout.exceededMaxLines && !((int) (textRange & 0xffffffffL) < lineLayout.height)) ? false : true;

            int lastVisibleLine;
            // With no overflow, or when maxLines cut the text, the last laid-out line is used.
            if (!hasVisibleGlyphs || lineLayout.exceededMaxLines) {
                lastVisibleLine = lineLayout.lineCount - 1;
            } else {
                long textRangeValue = textLayout.size;
                lastVisibleLine = lineLayout.lineForVertical((int) (textRangeValue & 0xffffffffL));
                int lineCount = textLayout.paragraphs.lineCount - 1;
                if (lastVisibleLine > lineCount) lastVisibleLine = lineCount;

                while (lastVisibleLine >= 0) {
                    long textRangeEnd = textLayout.size;
                    if (textLayout.paragraphs.lineTop(lastVisibleLine) < (int) (textRangeEnd & 0xffffffffL)) break;
                    lastVisibleLine--;
                }
                if (lastVisibleLine < 0) lastVisibleLine = 0;
            }

            this.cachedOffset = textLayout.lineEnd(lastVisibleLine, true);
            this.cachedLayout = textLayout;
        }

        return this.cachedOffset;
    }

    public final Coordinates getCoordinates() {
        Coordinates c = (Coordinates) coordinatesProvider.invoke();
        if (c != null && c.isAttached()) {
            return c;
        }
        return null;
   }

    public final StyledText getTextLayoutResult() {
        TextLayout textLayoutResult = (TextLayout) layoutProvider.invoke();
        // With no layout, an empty StyledText is returned in place of null.
        if (textLayoutResult == null) {
            return new StyledText(6, "", null);
        }
        return textLayoutResult.input.styledText;
    }
}
