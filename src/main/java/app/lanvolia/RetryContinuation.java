/*
 * Continuation that holds the result and label of a suspended InlineVideoPlayerTransition.execute
 * call and re-enters execute with itself when it is resumed.
 */
package app.lanvolia;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.lanvolia.transition.InlineVideoPlayerTransition;
import kotlin.coroutines.Continuation;

public final class RetryContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final InlineVideoPlayerTransition transition;


    public RetryContinuation(InlineVideoPlayerTransition inlineVideoPlayerTransition, Continuation k) {
        super(k);
        this.transition = inlineVideoPlayerTransition;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The top bit marks the label as coming from a resume, so execute can pick up this
        // object's state.
        this.label |= 0x80000000;
        return this.transition.execute(null, this);
    }
}
