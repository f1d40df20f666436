/*
 * Registers one screen, MelvaTraScreen.INSTANCE, as a named destination. At class load it builds
 * the route-to-screen map that screensByRoute returns.
 */
package app.podcast4;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;

import destinations.ScreenDestination;
import destinations.ScreenSpec;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import melvatra.MelvaTraScreen;

/**
 * Singleton destination with no arguments whose single screen is MelvaTraScreen.
 */
public final class AudioMelvaTraDestination implements ScreenDestination {
    public static final AudioMelvaTraDestination INSTANCE = new AudioMelvaTraDestination();
    /**
     * Must stay above the static block. Java runs static initializers in textual order, so if key
     * came later, listOf(key) would hold null.
     */
    public static final MelvaTraScreen key = MelvaTraScreen.INSTANCE;
    public static final LinkedHashMap byKey;

    static {
        Iterable screens = CollectionsKt.listOf(key);
        // For the one-element list, mapCapacity(1) is 2, so the floor sets the capacity to 16.
        int iMapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(screens, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(iMapCapacity < 16 ? 16 : iMapCapacity);
        Iterator it = screens.iterator();
        while (it.hasNext()) {
            MelvaTraScreen screen = (MelvaTraScreen) it.next();
            // The key is always MelvaTraScreen.ROUTE_PATTERN, so the map ends with one entry.
            linkedHashMap.put(MelvaTraScreen.ROUTE_PATTERN, screen);
        }
        byKey = linkedHashMap;
    }

    @Override
    public final String name() {
        return "AudioMelvaTra";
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
