/*
 * Singleton screen description for settings. It reports the name "Settings", an empty list,
 * SETTINGS as its start destination, and a map from each destination's route to that destination.
 * The map is built once, in the static initializer.
 */
package settings2;

import destinations.Destination;
import app.settings.nav.SettingsDestination;

import java.util.LinkedHashMap;
import java.util.List;

import s4.g_2;
import s4.i_2;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;

public final class SettingsScreen implements g_2 {
    public static final SettingsScreen INSTANCE = new SettingsScreen();
    public static final LinkedHashMap entriesByName;

    static {
        Iterable iterable = ArraysKt.asList(new Destination[]{SettingsDestination.SETTINGS, SettingsDestination.SUBSCRIPTIONS});
        // Two entries make the size 2, which Kotlin's mapCapacity turns into 3; that is below 16,
        // so 16 is used.
        int size = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        if (size < 16) {
            size = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(size);
        // A LinkedHashMap keeps insertion order, SETTINGS then SUBSCRIPTIONS; a duplicate route
        // would replace the earlier value but keep its first position.
        for (Object obj : iterable) {
            linkedHashMap.put(((Destination) obj).getRoute(), obj);
        }
        entriesByName = linkedHashMap;
    }

    @Override
    public final String a() {
        return "Settings";
    }

    @Override
    public final List b() {
        return EmptyList.c;
    }

    @Override
    public final i_2 c() {
        return SettingsDestination.SETTINGS;
    }

    @Override
    public final LinkedHashMap d() {
        return entriesByName;
    }
}
