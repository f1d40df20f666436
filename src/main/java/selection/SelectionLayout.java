/*
 * Read-only view of a selection laid out over selectables: start, end, pivot and anchor-end infos,
 * offsets, direction and line count. It can also build a per-selectable range table and compare
 * itself with another layout.
 */
package selection;

import kotlin.jvm.functions.Function1;
import collection.LongObjectTable;

public interface SelectionLayout {

    SelectionInfo getAnchorEnd();

    LongObjectTable buildMap(SelectionRange range);

    boolean isLayoutChanged(SelectionLayout other);

    void addListener(Function1 step);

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
