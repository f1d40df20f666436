/*
 * A coroutine body that passes the content's video to the fragment's video view and starts
 * playback. create copies the captured content and fragment into a fresh instance for each
 * continuation. invoke then runs that instance's body straight away. Nothing in the body suspends,
 * so it finishes in a single step.
 */
package app.player;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import player.content.Content;

import kotlin.Unit;

public final class MediaQueueCoroutine extends SuspendLambda implements Function2 {
    public final Content state;
    public final PrimeVideoPlayerFragment service;

    public MediaQueueCoroutine(Content content, PrimeVideoPlayerFragment primeVideoPlayerFragment, Continuation continuation2) {
        super(2, continuation2);
        this.state = content;
        this.service = primeVideoPlayerFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        return new MediaQueueCoroutine(this.state, this.service, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MediaQueueCoroutine mediaQueueCoroutine = (MediaQueueCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit is returned, because the body never
        // suspends.
        mediaQueueCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure, it is rethrown here instead of being ignored.
        ResultKt.throwOnFailure(obj);
        Content content = this.state;
        // When the content has no video, nothing is added or started and the coroutine simply
        // completes.
        if (content.video != null) {
            PrimeVideoPlayerFragment primeVideoPlayerFragment = this.service;
            PrimeVideoPlayerFragment.getBaseVideoView(primeVideoPlayerFragment).add(content.video);
            PrimeVideoPlayerFragment.getBaseVideoView(primeVideoPlayerFragment).start();
        }
        return Unit.INSTANCE;
    }
}
