/*
 * Coroutine body that deletes every id in a set from the DownloadManager's offline catalog, one
 * call per element in the set's iteration order, then completes with Unit. create hands the same
 * set and owner to a new instance per continuation, and invoke starts that instance immediately.
 */
package app.download.tasks;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import app.content4.BrightcoveMediaId;

import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DeleteVideosContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadManager owner;
    public final Set videoIds;

    public DeleteVideosContinuation(Set set, DownloadManager downloadManager, Continuation continuation) {
        super(2, continuation);
        this.videoIds = set;
        this.owner = downloadManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteVideosContinuation(videoIds, owner, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DeleteVideosContinuation) create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so no deletion starts.
        ResultKt.throwOnFailure(result);
        Iterator itr = this.videoIds.iterator();
        while(itr.hasNext()) {
            Object item = itr.next();
            // Each element must be a BrightcoveMediaId; any other element throws
            // ClassCastException, and ids after it are not deleted. An empty set deletes nothing.
            // The catalog is fetched again on each pass.
            this.owner.getOfflineCatalog().deleteVideo(((BrightcoveMediaId)item).getValue());
        }

        return Unit.INSTANCE;
    }
}
