/*
 * Turns each successful list result into a content lookup and pushes it to the shared preview
 * source. The coroutine runtime calls invoke with a DataState. create copies the captured
 * ExploreDataSources into a fresh instance and stores the state in value, and invokeSuspend then
 * reads it back, so create must run before invokeSuspend. Any state other than ApiSuccessResult
 * leaves the preview source untouched.
 */
package ads.config;

import kotlin.ResultKt;
import app.content4.ContentId;
import app.content4.ContentReference;

import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

import renderer.ListResult;
import renderer.RendererResult;

import app.result.ApiSuccessResult;
import app.result.DataState;

public final class ParamMapCollector extends SuspendLambda implements Function2 {
    /**
     * The DataState handed to create; invokeSuspend casts it back, so it is null until create
     * runs.
     */
    public Object value;
    public final ExploreDataSources cache;

    public ParamMapCollector(ExploreDataSources exploreDataSources, Continuation continuation) {
        super(2, continuation);
        this.cache = exploreDataSources;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ParamMapCollector collector = new ParamMapCollector(this.cache, continuation);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ParamMapCollector) create((DataState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is read.
        ResultKt.throwOnFailure(result);
        DataState dataState = (DataState) this.value;
        if (dataState instanceof ApiSuccessResult) {
            // The success payload must be a ListResult, or the cast throws ClassCastException.
            Iterable<RendererResult> items = ((ListResult) ((ApiSuccessResult) dataState).data).items;
            // Sizes the map for all items up front. collectionSizeOrDefault falls back to 10 for
            // an iterable that is not a Collection, and mapCapacity(10) gives 10 / 0.75 + 1 = 14,
            // which the floor below raises to 16.
            int n = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(items, 10));
            if (n < 16) {
                n = 16;
            }
            Map<Object, Object> linkedHashMap = new LinkedHashMap<Object, Object>(n);
            // Keys keep item order. If two items share a reference id, the later content replaces
            // the earlier value, but the key keeps its first position.
            for (RendererResult next : items) {
                ContentReference contentReference = next.reference;
                linkedHashMap.put(new ContentId(contentReference.id), next.content);
            }
            // The finished map is handed over in one call, after every item has been added.
            this.cache.detailsHeaderPreviewSource.update(linkedHashMap);
        }
        return Unit.INSTANCE;
    }
}
