/*
 * Receives handle drag events: down and move, each with an offset and a mode, then up.
 */
package selection;

public interface SelectionDragListener {
    boolean onHandleDown(long offset, AdjustmentMode direction);
    boolean onHandleMove(long offset, AdjustmentMode direction);
    void onHandleUp();
}
