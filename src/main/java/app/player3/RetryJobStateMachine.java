/*
 * Holds the resumption state for SwitchingFlow.resume: invokeSuspend records the value it is
 * resumed with in result.
 */
package app.player3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.di2.SwitchingFlow;

import kotlin.coroutines.Continuation;


public final class RetryJobStateMachine extends ContinuationImpl {
    public int label;
    public Object result;
    public final SwitchingFlow block;

    public RetryJobStateMachine(SwitchingFlow switchingFlow, Continuation continuation) {
        super(continuation);
        this.block = switchingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower bits of label unchanged before control reenters
        // block.resume.
        this.label |= Integer.MIN_VALUE;
        return this.block.resume(null, this);
    }
}
