/*
 * Shared size constants for selection handles, a semantics key labelled SelectionHandleInfo, and a
 * helper that shifts a packed offset.
 */
package selection;

import androidx.fragment.app.G0_2;
import graphics.PackedOffset;
import semantics.PropertyKey;

public abstract class HandleDefaults {

    public static final float HANDLE_WIDTH;
    public static final float HANDLE_HEIGHT;
    public static final PropertyKey HANDLE_TAG;

    static {
        HANDLE_WIDTH = 25;
        // Handles are square: the height reuses the width of 25.
        HANDLE_HEIGHT = HANDLE_WIDTH;
        HANDLE_TAG = new PropertyKey("SelectionHandleInfo");
    }

    // Moves the packed offset one pixel up.
    public static final long offsetAbove(long l) {
        return G0_2.k(PackedOffset.xOf(l), PackedOffset.yOf(l) - 1.0f);
    }
}
