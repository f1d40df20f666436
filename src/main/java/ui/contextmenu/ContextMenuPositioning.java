/*
 * Computes where a popup starts on one axis so that it fits in the window when possible; the
 * interface callbacks a and onAnimationCancel do nothing.
 */
package ui.contextmenu;

import androidx.core.view.j0_2;

public abstract class ContextMenuPositioning implements j0_2 {
    // Places the popup on one axis so that it stays inside the window where possible.
    public static final int computeScrollOffset(int position, int popupSize, int windowSize, boolean ltr) {
        // Example, left-to-right, window 100, popup 30: position 50 gives 50 because 70 > 50;
        // position 80 gives 50 via 80 - 30; in a 40 window, position 20 fits neither side, so the
        // result is 0.
        if (popupSize < windowSize) {
            if (!ltr ? popupSize <= position : windowSize - popupSize > position) {
                if (ltr) {
                    return position;
                }
                return position - popupSize;
            }
            if (ltr ? popupSize <= position : windowSize - popupSize > position) {
                if (ltr) {
                    return position - popupSize;
                }
                return position;
            }
            if (ltr) {
                return 0;
            }
        } else if (ltr) {
            return 0;
        }
        return windowSize - popupSize;
    }

    @Override
    public void a() {
    }

    @Override
    public void onAnimationCancel() {
    }
}
