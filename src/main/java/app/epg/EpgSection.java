/*
 * Singleton screen destination named Epg, with no arguments, whose one screen is
 * EpgRoute.INSTANCE. A static block builds the route-to-screen map that screensByRoute returns.
 */
package app.epg;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;

import destinations.ScreenDestination;
import destinations.ScreenSpec;

import app.epg.navigation.EpgRoute;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class EpgSection implements ScreenDestination {
    public static final EpgSection INSTANCE;
    public static final EpgRoute key;
    public static final LinkedHashMap byKey;

    static {
        // INSTANCE is created first, so key and byKey are still null while its constructor runs.
        EpgSection epg = new EpgSection();
        INSTANCE = epg;
        EpgRoute screen = EpgRoute.INSTANCE;
        key = screen;
        Iterable routes = CollectionsKt.listOf(screen);
        // For a one-element list, mapCapacity(1) is 2, which the floor raises to 16.
        int iMapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(routes, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(iMapCapacity < 16 ? 16 : iMapCapacity);
        Iterator it = routes.iterator();
        while (it.hasNext()) {
            EpgRoute route = (EpgRoute) it.next();
            // Every entry uses the class-wide EpgRoute.ROUTE_PATTERN as its key, so the single
            // route here yields a one-entry map.
            linkedHashMap.put(EpgRoute.ROUTE_PATTERN, route);
        }
        byKey = linkedHashMap;
    }

    @Override
    public final String name() {
        return "Epg";
    }

    @Override
    public final List arguments() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final ScreenSpec screen() {
        return key;
    }

    @Override
    public final LinkedHashMap screensByRoute() {
        return byKey;
    }
}
