package app.podcast.ui;

import kotlin.collections.CollectionsKt;
import java.util.LinkedHashMap;
import java.util.List;

import schema.CompiledType;
import schema.OperationDefinition;

import kotlin.collections.MapsKt;
import collections.EmptyCollections;

import app.nav.routes.VideoSeasonEpisodesDestination;

public final class VideoSeasonEpisodesQuery implements OperationDefinition {
    public static final LinkedHashMap keyedOperations;
    public static final VideoSeasonEpisodesDestination operation;

    static {
        // The instance is set here, before its declaration below. That declaration has no
        // initializer, so it does not reset the value.
        instance = new VideoSeasonEpisodesQuery();
        operation = VideoSeasonEpisodesDestination.instance;
        Iterable operations = CollectionsKt.listOf(VideoSeasonEpisodesQuery.operation);
        int expectedSize = CollectionsKt.collectionSizeOrDefault(operations, 10);
        // Capacity never falls below 16. A single operation still starts at 16.
        int capacity = MapsKt.mapCapacity(expectedSize);
        if(capacity < 16) {
            capacity = 16;
        }

        LinkedHashMap byTypeName = new LinkedHashMap(capacity);
        for(Object item: operations) {
            // Every entry uses the same typeName key. If there were more than one operation, only
            // the last would remain.
            byTypeName.put(VideoSeasonEpisodesDestination.typeName, item);
        }

        keyedOperations = byTypeName;
    }

    public static final VideoSeasonEpisodesQuery instance;

    @Override
    public final List getDependencies() {
        // This operation depends on no other operations.
        return EmptyCollections.EMPTY_LIST;
    }

    @Override
    public final CompiledType getCompiledOperation() {
        return VideoSeasonEpisodesQuery.operation;
    }

    @Override
    public final LinkedHashMap getOperationMap() {
        return VideoSeasonEpisodesQuery.keyedOperations;
    }

    @Override
    public final String operationName() {
        return "VideoSeasonEpisodes";
    }
}
