package app.player;

import androidx.core.view.O0_2;

import app.dispatch.CoroutineScope;
import app.function.TwoArgFunction;

import continuation.Continuation2;

import coroutines.core.SuspendLambdaBase;

import intrinsics.CoroutineSuspendMarker;

import player.content.Content;

import runtime.Unit;

/**
 * Coroutine body that queues the content's video on the video view and starts playback. It never
 * suspends.
 */
public final class MediaQueueCoroutine extends SuspendLambdaBase implements TwoArgFunction {
    public final Content state;
    public final PrimeVideoPlayerFragment service;

    public MediaQueueCoroutine(Content content, PrimeVideoPlayerFragment primeVideoPlayerFragment, Continuation2 continuation2) {
        super(2, continuation2);
        this.state = content;
        this.service = primeVideoPlayerFragment;
    }

    @Override // coroutines.core.SuspendLambdaBase
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Each call makes a new instance with the same content and fragment, bound to the given
        // continuation.
        return new MediaQueueCoroutine(this.state, this.service, continuation2);
    }

    @Override // app.function.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        MediaQueueCoroutine mediaQueueCoroutine = (MediaQueueCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        mediaQueueCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.core.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspendMarker coroutineSuspendMarker = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        O0_2.J0(obj);
        Content content = this.state;
        // Without a video, nothing is queued and playback is not started.
        if (content.video != null) {
            PrimeVideoPlayerFragment primeVideoPlayerFragment = this.service;
            // The add comes before start, so the player has the video when it starts.
            PrimeVideoPlayerFragment.getBaseVideoView(primeVideoPlayerFragment).add(content.video);
            PrimeVideoPlayerFragment.getBaseVideoView(primeVideoPlayerFragment).start();
        }
        return Unit.INSTANCE;
    }
}
