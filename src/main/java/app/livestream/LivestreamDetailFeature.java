/*
 * Singleton describing the livestream detail feature: a fixed name, no dependencies,
 * DetailSource.INSTANCE as the default source, and a source map built once at class load.
 */
package app.livestream;

import androidx.mediarouter.app.CollectionHelpers;

import java.util.LinkedHashMap;
import java.util.List;

import navigation.Presentation;
import navigation.Source;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;

import livestream.route.DetailSource;

public final class LivestreamDetailFeature implements Presentation {
    public static final LivestreamDetailFeature instance = new LivestreamDetailFeature();
    public static final DetailSource defaultSource = DetailSource.INSTANCE;
    public static final LinkedHashMap itemsByKey;

    // Indexes the graph's sources by their name
    static {
        Iterable sources = CollectionHelpers.listOf(defaultSource);
        // A one-element list yields a small capacity, which the next line raises to at least 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(sources, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
        for (Object source : sources) {
            // Each source is stored under DetailSource.NAME, so the map holds one entry for the
            // single default source.
            map.put(DetailSource.NAME, source);
        }
        itemsByKey = map;
    }

    @Override
    public final String getName() {
        return "LivestreamDetail";
    }

    @Override
    public final List getDependentFeatureNames() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Source getDefaultSource() {
        return defaultSource;
    }

    @Override
    public final LinkedHashMap getAllItems() {
        // Returns the shared map itself, not a copy, so changes made by one caller are seen by
        // every other caller.
        return itemsByKey;
    }
}
