/*
 * Turns an offset in a selectable's text into a packed long; each implementation picks the unit.
 */
package selection;

public interface OffsetMapper {
    long offsetOf(SelectionInfo info, int offset);
}
