/*
 * closeMenu sets an item's status to the closed singleton. setLightStatusBars picks a path by SDK
 * level: B1.k_2.i from 35, B1.k_2.h from 30, and decor view visibility flags below that.
 */
package ui.contextmenu;

import android.os.Build;
import android.view.View;
import android.view.Window;

public abstract class ContextMenuUtils {
    public static final void closeMenu(ItemDetail itemDetail) {
        ContextMenuClosedState closed = ContextMenuClosedState.INSTANCE;
        itemDetail.status.setValue(closed);
    }

    public static void setLightStatusBars(Window window, boolean isActive) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 35) {
            B1.k_2.i(window, isActive);
        } else if (sdkInt >= 30) {
            B1.k_2.h(window, isActive);
        } else {
            View decorView = window.getDecorView();
            int visibility = decorView.getSystemUiVisibility();
            // -1793 equals ~1792, so the true branch clears exactly the bits the false branch sets
            // and leaves the others unchanged.
            decorView.setSystemUiVisibility(isActive ? visibility & -1793 : visibility | 1792);
        }
    }
}
