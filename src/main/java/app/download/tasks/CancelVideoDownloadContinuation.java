package app.download.tasks;

import app.dispatch.CoroutineScope;

import androidx.core.view.O0_2;

import base.Unit;

import app.function.TwoArgFunction;

import coroutines.core.SuspendLambdaBase;

import coroutines.continuation.Continuation;

import coroutines.intrinsics.CoroutineSuspendMarker;

/**
 * Suspend block that cancels one video's download in the owner's offline catalog. It has no
 * suspension point and always finishes with Unit.
 */
public final class CancelVideoDownloadContinuation extends SuspendLambdaBase implements TwoArgFunction {
    public final DownloadManager owner;
    public final String videoId;

    public CancelVideoDownloadContinuation(DownloadManager downloadManager, String str, Continuation continuation) {
        super(2, continuation);
        this.owner = downloadManager;
        this.videoId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance with the same manager and id. The scope argument is
        // ignored.
        return new CancelVideoDownloadContinuation(owner, videoId, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds the block and runs its body at once, passing Unit as the resumed value.
        return ((CancelVideoDownloadContinuation) create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSuspendMarker suspended = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        O0_2.J0(result);
        this.owner.offlineCatalog.cancelVideoDownload(this.videoId);
        return Unit.INSTANCE;
    }
}
