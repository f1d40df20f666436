/*
 * Suspension frame for MultiActionSuspendFunction.emit. Each resume stores the result, sets the
 * top bit of label and calls emit again with a null value and this frame, so emit has to take its
 * state from the frame.
 */
package app.epg;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.deferred.MultiActionSuspendFunction;

import kotlin.coroutines.Continuation;


public final class EpgRefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MultiActionSuspendFunction collector;

    public EpgRefreshContinuation(MultiActionSuspendFunction multiActionSuspendFunction, Continuation continuation) {
        super(continuation);
        this.collector = multiActionSuspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
