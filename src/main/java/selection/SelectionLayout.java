package selection;

import app.function.OneArgFunction;
import collection.LongObjectTable;

/**
 * Selection geometry over one or more selectables, including the start, end, pivot and anchor info
 * and the per-id map of ranges.
 */
public interface SelectionLayout {

    SelectionInfo getAnchorEnd();

    LongObjectTable buildMap(SelectionRange range);

    boolean isLayoutChanged(SelectionLayout other);

    void addListener(OneArgFunction step);

    SelectionInfo getEnd();

    SelectionRange getAnchor();

    SelectionInfo getStart();
    SelectionInfo getPivot();

    int getLineCount();

    boolean isVisible();

    int getDirection();

    int getStartOffset();

    int getEndOffset();
}
