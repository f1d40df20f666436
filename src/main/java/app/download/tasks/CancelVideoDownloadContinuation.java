/*
 * Coroutine body that asks the owning DownloadManager's offline catalog to cancel the download of
 * one video id, then completes with Unit. create copies the owner and id into a fresh instance for
 * each new continuation. invoke builds that instance and runs invokeSuspend at once.
 */
package app.download.tasks;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CancelVideoDownloadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadManager owner;
    public final String videoId;

    public CancelVideoDownloadContinuation(DownloadManager downloadManager, String str, Continuation continuation) {
        super(2, continuation);
        this.owner = downloadManager;
        this.videoId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CancelVideoDownloadContinuation(owner, videoId, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CancelVideoDownloadContinuation) create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resumed result is rethrown before any work is done. The body
        // has no suspension point, so it never returns COROUTINE_SUSPENDED.
        ResultKt.throwOnFailure(result);
        this.owner.getOfflineCatalog().cancelVideoDownload(this.videoId);
        return Unit.INSTANCE;
    }
}
