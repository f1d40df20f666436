package app.ui.player;

import app.function.TwoArgFunction;

import runtime.AdLoadedState;
import runtime.ProgressState;

import app.dispatch.CoroutineScope;

import androidx.core.view.O0_2;

import coroutines.core.SuspendLambdaBase;

import time.Duration;
import time.DurationUnit;

import common.Unit;

import continuation.Continuation2;

import intrinsics.CoroutineSuspendMarker;

public final class AutoHideEffect extends SuspendLambdaBase implements TwoArgFunction {
    public final long duration;
    public final AdLoadedState playing;
    public final ProgressState progress;

    public AutoHideEffect(long interruptible, AdLoadedState sharedSeek, ProgressState bufferedFrames, Continuation2 completion) {
        super(2, completion);
        this.duration = interruptible;
        this.playing = sharedSeek;
        this.progress = bufferedFrames;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // Each run gets a new instance that copies the captured duration and states.
        return new AutoHideEffect(duration, playing, progress, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AutoHideEffect) create(((CoroutineScope) scope), (Continuation2) completion)).invokeSuspend(Unit.instance);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSuspendMarker marker = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        O0_2.J0($result);
        // The progress is updated only while playing is false. A null value in playing throws
        // NullPointerException on unboxing. This body never suspends.
        if (!((Boolean)(this.playing.getValue()) )) {
            // The duration is given in seconds as a float: 1.5 seconds becomes 1.5F.
            this.progress.update(Duration.toFloat(this.duration, DurationUnit.SECONDS));
        }
        return Unit.instance;
    }
}
