/*
 * Each time it is invoked with a controller, resets the replay cache of the session's error
 * channel, so values held for replay before that point are not handed to later subscribers. invoke
 * uses create to bind a fresh copy and runs it. The controller receiver is cast but otherwise
 * unused.
 */
package app.playback;

import kotlin.ResultKt;
import app.nordatec.BasePlaybackController;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/**
 * Releases the session's error channel for each incoming controller.
 */
public final class ReleaseHandlerLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PlaybackSessionController owner;

    public ReleaseHandlerLambda(PlaybackSessionController enclosingSessionController, Continuation completion) {
        super(2, completion);
        owner = enclosingSessionController;
    }

    public ReleaseHandlerLambda(PlaybackSessionController enclosingSessionController) {
        this(enclosingSessionController, null);
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        return new ReleaseHandlerLambda(owner, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        // The cast throws ClassCastException if the receiver is not a BasePlaybackController, even
        // though the body never reads it.
        ReleaseHandlerLambda bound = (ReleaseHandlerLambda) create((BasePlaybackController) receiver, (Continuation) arg);
        Unit result = Unit.INSTANCE;
        bound.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Runs without suspending, which is why invoke can ignore the return value and hand back
        // Unit.
        owner.getErrorChannel().resetReplayCache();
        return Unit.INSTANCE;
    }
}
