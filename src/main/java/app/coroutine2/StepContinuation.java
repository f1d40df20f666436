/*
 * Continuation frame for a suspending fetch call on a ContentLoader. It stores the resumed value
 * and a state label, and on resumption re-enters fetch with itself.
 */
package app.coroutine2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.detail.ContentLoader;


public final class StepContinuation extends ContinuationImpl {
    /**
     * Value handed in by the latest resumption, stored before fetch runs again.
     */
    public Object result;
    public int label;
    public final ContentLoader loader;

    public StepContinuation(ContentLoader source, Continuation completion) {
        super(completion);
        loader = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return loader.fetch(null, this);
    }
}
