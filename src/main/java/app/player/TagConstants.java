/*
 * A tag string set to the simple class name of SharedAdapters when this class loads.
 */
package app.player;

public abstract class TagConstants {
    public static final String TAG = SharedAdapters.class.getSimpleName();
}
