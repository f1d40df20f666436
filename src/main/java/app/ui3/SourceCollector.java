package app.ui3;

import app.content4.BrightcoveMediaId;
import app.function.TwoArgFunction;

import androidx.core.view.ResultChecks;

import continuation.Continuation2;

import coroutines.core.SuspendLambdaBase;

import flow.ConsentStatusFlow;

import intrinsics.CoroutineSuspendMarker;

import runtime.Unit;

/**
 * Each media id that arrives resets the view model's ui state to null.
 */
public final class SourceCollector extends SuspendLambdaBase implements TwoArgFunction {
    public final VideoPlayerViewModel viewModel;

    public SourceCollector(
            VideoPlayerViewModel observer,
            Continuation2 e
    ) {
        super(2, e);
        this.viewModel = observer;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // Ignores the incoming value and builds a fresh instance around the same view model.
        return new SourceCollector(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the media id's inner value reaches create. Every call runs a new instance to
        // completion with Unit.
        return ((SourceCollector) create(((BrightcoveMediaId) obj).value, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(
            Object obj
    ) {
        CoroutineSuspendMarker suspendMarker = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        // Rethrows a failed resume before any state is touched.
        ResultChecks.throwOnFailure(obj);
        ConsentStatusFlow temp = this.viewModel.uiState;
        Object oldCallback;
        // atomically resets the state to null
        do {
            oldCallback = temp.getValue();
            BrightcoveMediaId current = (BrightcoveMediaId) oldCallback;
        } while (!temp.compareAndSet(oldCallback, null));
        return Unit.INSTANCE;
    }
}
