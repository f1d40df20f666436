/*
 * Suspend lambda that clears the view model's uiState to null when invoked with a media id. invoke
 * unwraps the id, makes a fresh instance through create and runs invokeSuspend at once, which
 * returns Unit without suspending.
 */
package app.ui3;

import app.content4.BrightcoveMediaId;
import kotlin.jvm.functions.Function2;

import androidx.core.view.ResultChecks;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class SourceCollector extends SuspendLambda implements Function2 {
    public final VideoPlayerViewModel viewModel;

    public SourceCollector(
            VideoPlayerViewModel observer,
            Continuation e
    ) {
        // Arity 2 matches Function2: one value plus the continuation.
        super(2, e);
        this.viewModel = observer;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SourceCollector(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a media id, or the cast throws ClassCastException.
        return ((SourceCollector) create(((BrightcoveMediaId) obj).getValue(), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(
            Object obj
    ) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        MutableStateFlow temp = this.viewModel.uiState;
        Object oldCallback;
        // atomically resets the state to null
        do {
            // Reads the current value so compareAndSet can check that nobody changed it in the
            // meantime.
            oldCallback = temp.getValue();
            BrightcoveMediaId current = (BrightcoveMediaId) oldCallback;
        } while (!temp.compareAndSet(oldCallback, null));
        return Unit.INSTANCE;
    }
}
