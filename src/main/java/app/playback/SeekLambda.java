/*
 * Moves the controller's ExoMediaPlayback to the position of a seek request from inside a
 * coroutine. create carries the controller and the request into a fresh instance, and invoke runs
 * it synchronously and returns Unit. If the playback has no player yet, an empty item list is
 * added first. The seek happens only if a player exists after that step.
 */
package app.playback;

import app.time.Durations;

import kotlin.ResultKt;
import app.nordatec.BasePlaybackController;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.playback.state.PlaybackRequest;
import app.playback.state.PlaybackSeekState;
import kotlin.collections.EmptyList;
import com.brightcove.player.playback.ExoMediaPlayback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/**
 * Seeks the controller's player to the requested position.
 */
public final class SeekLambda extends SuspendLambda implements Function2 {

    public final BasePlaybackController holder;
    /**
     * Typed as the general request, but invokeSuspend casts it to PlaybackSeekState, so any other
     * request type throws ClassCastException.
     */
    public final PlaybackRequest state;

    public SeekLambda(BasePlaybackController enclosingPlaybackController, PlaybackRequest seekState, Continuation completion) {
        super(2, completion);
        holder = enclosingPlaybackController;
        state = seekState;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        return new SeekLambda(holder, state, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        SeekLambda bound = (SeekLambda) create((CoroutineScope) receiver, (Continuation) arg);
        Unit result = Unit.INSTANCE;
        bound.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        long position = ((PlaybackSeekState) state).position;
        BasePlaybackController controller = holder;
        ExoMediaPlayback exo = controller.playback;
        // The empty list is added only when no player exists. This step is what gives the second
        // check a chance to pass.
        if (exo.getPlayer() == null) {
            exo.addAll(EmptyList.INSTANCE);
        }
        // Checked again rather than assumed: if the player is still null, the request is dropped
        // without a seek or an error.
        if (exo.getPlayer() != null) {
            // negative positions are clamped to zero
            // A negative position seeks to 0 ms; a 90-second position seeks to 90000 ms.
            exo.getPlayer().seekTo(Durations.toMillis(Durations.coerceAtLeast(position, 0L)));
        }
        return Unit.INSTANCE;
    }
}
