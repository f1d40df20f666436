/*
 * Describes the navigation graph under route "ewn": no nested graphs, EwnScreen as its start
 * route, and a route-keyed destination map. The map is built once at class load and the same
 * instance is returned on every call.
 */
package app.ui.content;

import kotlin.collections.CollectionsKt;
import app.navigation.EwnScreen;

import kotlin.collections.EmptyList;
import collections.MapCapacity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import navgraph.MapKeyEncoder;
import navgraph.RouteSpec;

public final class EwnStations implements MapKeyEncoder {
    public static final EwnStations INSTANCE = new EwnStations();
    public static final LinkedHashMap stationsByKey;

    static {
        Iterable screens = CollectionsKt.listOf(EwnScreen.INSTANCE);
        // collectionSizeOrDefault gives the list size, 1 here, and the map capacity from forSize
        // is raised to at least 16.
        int capacity = MapCapacity.forSize(CollectionsKt.collectionSizeOrDefault(screens, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        Iterator it = screens.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Every element goes under the one key "ewn_screen", so a later element would replace
            // an earlier one; with the single EwnScreen the map holds exactly one entry.
            linkedHashMap.put("ewn_screen", next);
        }
        stationsByKey = linkedHashMap;
    }

    @Override
    public final String getRoute() {
        return "ewn";
    }

    @Override
    public final List getNestedGraphs() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final RouteSpec getStartRoute() {
        return EwnScreen.INSTANCE;
    }

    @Override
    public final LinkedHashMap getDestinationsByRoute() {
        return stationsByKey;
    }
}
