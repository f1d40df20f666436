/*
 * Turns two load states, a list and a media type filter into one DownloadsState when called as a
 * five-argument suspend function. Each call to invoke builds a new instance, stores the four
 * arguments in its fields and runs invokeSuspend at once. That body never suspends and returns the
 * state directly, so the caller gets the DownloadsState itself.
 */
package app.downloads2;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function5;

import app.result.LoadState;

import app.content4.MediaTypeFilter;

import androidx.datastore.preferences.protobuf.n0_2;

import java.io.Serializable;
import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FeedMergeContinuation extends SuspendLambda implements Function5 {
    public LoadState primaryItems;
    public LoadState secondaryItems;
    public List items;
    public MediaTypeFilter settings;

    public FeedMergeContinuation(int arity, Continuation continuation2) {
        super(arity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object continuation) {
        LoadState errorState = (LoadState) obj;
        LoadState errorState2 = (LoadState) obj2;
        List list = (List) obj3;
        MediaTypeFilter mediaTypeFilter = (MediaTypeFilter) obj4;
        Continuation continuation2 = (Continuation) continuation;
        // Arity 5 matches Function5: four values plus the continuation.
        FeedMergeContinuation feedMergeContinuation = new FeedMergeContinuation(5, continuation2);
        feedMergeContinuation.primaryItems = errorState;
        feedMergeContinuation.secondaryItems = errorState2;
        feedMergeContinuation.items = list;
        feedMergeContinuation.settings = mediaTypeFilter;
        // A fresh instance per call means two calls never overwrite each other's fields before
        // invokeSuspend reads them.
        return feedMergeContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result; invoke always passes Unit, so this
        // only matters when resumed from elsewhere.
        ResultKt.throwOnFailure(obj);
        // The pairing is crossed against field order: secondaryItems goes with EMPTY_LIST and is
        // passed second, primaryItems goes with EMPTY_BOOKMARKS and is passed third; swapping them
        // would feed each state the other's fallback.
        return new DownloadsState(this.settings, n0_2.P(this.secondaryItems, IsEmptyPredicate.EMPTY_LIST), n0_2.P(this.primaryItems, IsEmptyPredicate.EMPTY_BOOKMARKS), this.items);
    }
}
