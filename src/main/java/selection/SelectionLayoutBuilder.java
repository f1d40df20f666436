/*
 * Collects the inputs for building a selection layout: current and previous pointer positions,
 * coordinates, the crossed flag, the previous range and the selectable order. An id-to-index map
 * and an info list are created empty for filling. The three slot fields start at -1, meaning
 * unset. resolveSlot returns a set slot unchanged; otherwise it derives one from the crossed
 * status of two ids and from currentSlot.
 */
package selection;

import anim.ConstantsUtil;
import app.errors.IllegalEventException;
import collection.LongIndexMap;
import java.util.ArrayList;
import layout.Coordinates;
import ordering.SelectableOrder;

public final class SelectionLayoutBuilder {

    public final long position;
    public final long previousPosition;
    public final Coordinates coordinates;
    public final boolean crossed;
    public final SelectionRange range;
    public final SelectableOrder order;
    public final LongIndexMap idToIndex;
    public final ArrayList infoList;
    public int startSlot;
    public int endSlot;
    public int currentSlot;


    public SelectionLayoutBuilder(long position, long previousPosition, Coordinates coordinates, boolean crossed, SelectionRange range, SelectableOrder order) {
        this.position = position;
        this.previousPosition = previousPosition;
        this.coordinates = coordinates;
        this.crossed = crossed;
        this.range = range;
        this.order = order;
        idToIndex = new LongIndexMap(6);
        infoList = new ArrayList();
        startSlot = -1;
        endSlot = -1;
        currentSlot = -1;
    }

    public final int resolveSlot(int slot, int startId, int endId) {
        int result = 0;
        if (slot != -1) {
            return slot;
        } else {
            // Ordinal 0 gives the slot before currentSlot, 1 gives currentSlot, and 2 returns slot
            // itself, which is -1 here. For example, currentSlot 4 gives 3, 4 or -1.
            result = ConstantsUtil.ordinalOf(SelectionSupport.crossedStatus(startId, endId));
            switch (result) {
                case 0:
                    result = currentSlot - 1;
                    break;
                case 1:
                    result = currentSlot;
                    break;
                case 2:
                    result = slot;
                    break;
                default:
                    // Any other ordinal is rejected.
                    throw new IllegalEventException(9);
            }
            return result;
        }
    }
}
