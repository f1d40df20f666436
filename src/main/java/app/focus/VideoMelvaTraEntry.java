/*
 * Implements MapKeyEncoder with fixed answers: the name "VideoMelvaTra", an empty argument list,
 * the DetailScreen singleton as its screen, and a map holding that screen under DetailScreen.key.
 * All four getters return static values, so every call returns the same objects.
 */
package app.focus;

import kotlin.collections.CollectionsKt;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.EmptyList;
import collections.MapsKt;

import detailscreen.DetailScreen;

import navigation.MapKeyEncoder;
import navigation.Screen;

/**
 * Route entry for VideoMelvaTra with no arguments. The screen and the key map are built once,
 * in the static initializer.
 */
public final class VideoMelvaTraEntry implements MapKeyEncoder {
    /**
     * Declared before the static block, so static initialization in source order sets it before
     * the block reads it.
     */
    public static final DetailScreen detailRoute = DetailScreen.INSTANCE;
    public static final VideoMelvaTraEntry instance = new VideoMelvaTraEntry();
    public static final LinkedHashMap indexByKey;
    static {
        Iterable screens = CollectionsKt.listOf(detailRoute);
        // Any capacity below 16 is raised to 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(screens, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object obj : screens) {
            // Every element is stored under the same DetailScreen.key, so each later screen would
            // replace the previous one; with one screen the map has one entry.
            linkedHashMap.put(DetailScreen.key, obj);
        }
        indexByKey = linkedHashMap;
    }

    @Override
    public final String getName() {
        return "VideoMelvaTra";
    }

    @Override
    public final List getArguments() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Screen getScreen() {
        return detailRoute;
    }

    @Override
    public final LinkedHashMap getIndexByKey() {
        return indexByKey;
    }
}
