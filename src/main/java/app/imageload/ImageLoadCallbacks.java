/*
 * Image-load lifecycle hooks with empty default bodies, so an implementer overrides only the
 * events it needs.
 */
package app.imageload;

import android.graphics.drawable.Drawable;

public interface ImageLoadCallbacks {
    public default void onLoadStarted(Drawable placeholder) {
    }

    public default void onLoadFailed(Drawable errorDrawable) {
    }

    public default void onLoadCleared(Drawable placeholder) {
    }
}
