/*
 * Holds the log tag taken from DeeplinkCoordinator's simple name and the fixed set of station path
 * prefixes.
 */
package app.session;

import kotlin.collections.ArraysKt;

import java.util.List;

public abstract class RouteConstants {
    public static final String TAG = DeeplinkCoordinator.class.getSimpleName();
    public static final List<String> STATION_PATHS;

    static {
        // A fixed-size list view over the array.
        STATION_PATHS = ArraysKt.asList(new String[]{"/kfm", "/702", "/947", "/capetalk"});
    }
}
