/*
 * Coroutine body, started in a CoroutineScope, that runs to completion without suspending. When
 * the playing state reads false, it pushes the stored duration, converted by Durations.toFloat in
 * seconds, into the progress state; when it reads true, progress is left unchanged.
 */
package app.ui.player;

import app.time.Durations;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

import runtime.AdLoadedState;
import runtime.ProgressState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.time.DurationUnit;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AutoHideEffect extends SuspendLambda implements Function2 {
    public final long duration;
    public final AdLoadedState playing;
    public final ProgressState progress;

    public AutoHideEffect(long interruptible, AdLoadedState sharedSeek, ProgressState bufferedFrames, Continuation completion) {
        super(2, completion);
        this.duration = interruptible;
        this.playing = sharedSeek;
        this.progress = bufferedFrames;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is dropped; the copy reuses the same duration and states.
        return new AutoHideEffect(duration, playing, progress, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AutoHideEffect) create(((CoroutineScope) scope), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The state value is cast and unboxed, so it must hold a non-null Boolean or this throws.
        if (!((Boolean)(this.playing.getValue()) )) {
            this.progress.update(Durations.toFloat(this.duration, DurationUnit.SECONDS));
        }
        return Unit.INSTANCE;
    }
}
