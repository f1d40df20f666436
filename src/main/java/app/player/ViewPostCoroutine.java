/*
 * A coroutine body that, while the content's video is playing, posts a size update onto the
 * fragment view's message queue instead of running it inline. create copies the captured state and
 * fragment for each new continuation. invoke runs the body at once. Nothing suspends, so the whole
 * body finishes in one step.
 */
package app.player;

import kotlin.ResultKt;
import android.view.View;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import player.content.Content;

import kotlin.Unit;

public final class ViewPostCoroutine extends SuspendLambda implements Function2 {
    public final Content state;
    public final PlayerFragment fragment;

    public ViewPostCoroutine(Content state, PlayerFragment playerFragment, Continuation continuation2) {
        super(2, continuation2);
        this.state = state;
        this.fragment = playerFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ViewPostCoroutine(this.state, this.fragment, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ViewPostCoroutine viewPostCoroutine = (ViewPostCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is ignored and Unit is returned, because the body never
        // suspends.
        viewPostCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // When the video is not playing, nothing is posted and the coroutine just completes.
        if (this.state.isCurrentLoadedVideoPlaying) {
            PlayerFragment playerFragment = this.fragment;
            // Branch 1 makes the handler set the size on the PlayerFragment's render view.
            VideoSizeHandler videoSizeHandler = new VideoSizeHandler(playerFragment, 1);
            View view = playerFragment.getView();
            // With no view, for example once the fragment's view is gone, the update is skipped.
            if (view != null) {
                view.post(new ViewPostRunnable(0, videoSizeHandler, view));
            }
        }
        return Unit.INSTANCE;
    }
}
