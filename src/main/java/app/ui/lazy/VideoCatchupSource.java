/*
 * A route group named VideoCatchup that starts at VideoCatchupRoute and takes no arguments. The
 * static block builds, once, a map from each route's key to its route for VideoCatchupRoute and
 * CatchupMediaReelsRoute, in listing order, and getRoutesByKey returns that map.
 */
package app.ui.lazy;

import java.util.LinkedHashMap;
import java.util.List;

import app.catchup.CatchupRoute;
import app.catchup.CatchupMediaReelsRoute;
import app.catchup.VideoCatchupRoute;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;

import routes.Route;
import routes.RouteGroup;

public final class VideoCatchupSource implements RouteGroup {
    public static final VideoCatchupSource INSTANCE = new VideoCatchupSource();

    /**
     * Filled in the static block below. Its insertion order follows the route list.
     */
    public static final LinkedHashMap typeByKey;

    @Override
    public final String getName() {
        return "VideoCatchup";
    }

    @Override
    public final Route getStartRoute() {
        return VideoCatchupRoute.INSTANCE;
    }

    @Override
    public final List getArguments() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final LinkedHashMap getRoutesByKey() {
        // Returns the shared map itself, so any change a caller makes to it is seen by every later
        // lookup.
        return typeByKey;
    }

    static {
        Iterable entryIterable = CollectionsKt.listOf(new CatchupRoute[] {
                VideoCatchupRoute.INSTANCE,
                CatchupMediaReelsRoute.INSTANCE
        });
        // For the two routes this gives mapCapacity(2). That is below 16, so the map is created
        // with capacity 16.
        int initialCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entryIterable, 10));
        if (initialCapacity < 16) {
            initialCapacity = 16;
        }
        LinkedHashMap map = new LinkedHashMap<>(initialCapacity);

        for (Object item : entryIterable) {
            CatchupRoute it = (CatchupRoute) item;
            String key = it.getKey();
            Object value = item;
            // If two routes shared a key, the later one would replace the earlier value and keep
            // the earlier entry's position in the order.
            map.put(key, value);
        }
        typeByKey = map;
    }

}
