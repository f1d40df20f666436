/*
 * Records pagination state for one news reel as a coroutine: it reads the map held by the view
 * model's stateScope, copies it, merges a LocalPaginationInfo for the reel and writes the copy
 * back with compareAndSet, retrying from a fresh read until that succeeds. invoke creates a fresh
 * job from the stored view model and news item and runs it at once.
 */
package app.feed;

import kotlin.collections.MapsKt;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import app.events.BiFunctionAdapter;
import kotlin.jvm.functions.Function2;

import flow.ConsentStatusFlow;

import app.teaser.ReelId;

import kotlin.Unit;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;
import java.util.Map;

public final class PaginationMergeJob extends SuspendLambda implements Function2 {
    public final NavigationViewModel state;
    public final app.teaser.News update;

    public PaginationMergeJob(NavigationViewModel navigationViewModel, app.teaser.News news, Continuation continuation2) {
        super(2, continuation2);
        this.state = navigationViewModel;
        this.update = news;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PaginationMergeJob(this.state, this.update, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PaginationMergeJob job = (PaginationMergeJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ConsentStatusFlow consentStatusFlow = this.state.stateScope;
        // retry until the updated map is stored without a concurrent change
        while (true) {
            Object value = consentStatusFlow.getValue();
            // Working on a copy leaves the snapshot untouched, so compareAndSet compares against
            // exactly what was read.
            Map map = MapsKt.toMutableMap((Map) value);
            String id = this.update.id;
            ReelId reelId = new ReelId(id);
            // The shown count starts at 6: a reel with 10 teasers gets total 10, shown 6 and
            // hasMoreTeasers true; one with 4 gets false.
            LocalPaginationInfo localPaginationInfo = new LocalPaginationInfo(((List) this.update.teasers).size(), 6);
            app.ui.content.SwitchSaverLambda lambda = new app.ui.content.SwitchSaverLambda(2);
            // With no entry for the reel the new info is stored as is; otherwise the existing and
            // new values are combined by the adapted lambda.
            map.merge(reelId, localPaginationInfo, new BiFunctionAdapter(lambda, 1));
            if (consentStatusFlow.compareAndSet(value, map)) {
                return Unit.INSTANCE;
            }
        }
    }
}
