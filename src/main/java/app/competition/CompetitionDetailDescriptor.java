/*
 * Singleton descriptor for the competition-detail destination. Its four accessors return a fixed
 * name, an empty list, the destination itself, and a route-to-destination map that is built once
 * when the class is loaded.
 */
package app.competition;

import kotlin.collections.CollectionsKt;
import java.util.LinkedHashMap;
import java.util.List;

import s4.g_2;
import s4.i_2;

import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;

import app.competition2.CompetitionDetailDestination;

public final class CompetitionDetailDescriptor implements g_2 {

    public static final CompetitionDetailDescriptor INSTANCE = new CompetitionDetailDescriptor();
    public static final CompetitionDetailDestination ID = CompetitionDetailDestination.instance;
    public static final LinkedHashMap byId;

    static {
        Iterable destinations = CollectionsKt.listOf(ID);
        // For the one-element list, collectionSizeOrDefault gives 1 and mapCapacity turns that
        // into a small capacity, so the next line raises it to 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(destinations, 10));
        // never start below the default capacity of 16
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object next : destinations) {
            // The key is always the static route field, not a value read from the element, so with
            // the single ID this map holds exactly one entry.
            linkedHashMap.put(CompetitionDetailDestination.route, next);
        }
        byId = linkedHashMap;
    }

    @Override // s4.g_2
    public final String a() {
        return "CompetitionDetail";
    }

    @Override // s4.g_2
    public final List b() {
        return EmptyList.c;
    }

    @Override // s4.g_2
    public final i_2 c() {
        return ID;
    }

    @Override // s4.g_2
    public final LinkedHashMap d() {
        return byId;
    }
}
