/*
 * OffsetSource that asks a SelectionController for the current handle offset on every call and
 * passes on the reverse flag to pick the handle.
 */
package selection;

public final class ScrollOffsetSource implements OffsetSource {
    public final SelectionController scroller;
    public final boolean reverse;

    public ScrollOffsetSource(SelectionController scroller, boolean reverse) {
        this.scroller = scroller;
        this.reverse = reverse;
    }

    @Override
    public final long currentOffset() {
        long result = scroller.handleOffset(this.reverse);
        return result;
    }
}
