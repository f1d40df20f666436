/*
 * Continuation passed to SwitchingFlow.resume; a resumption stores its value, ORs
 * Integer.MIN_VALUE into label and calls resume on the same SwitchingFlow with this continuation.
 */
package app.player3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.di2.SwitchingFlow;

import kotlin.coroutines.Continuation;


public final class JobSuspendStateMachine extends ContinuationImpl {
    public int label;
    public Object result;
    /**
     * The SwitchingFlow whose resume is reentered on every resumption.
     */
    public final SwitchingFlow block;

    public JobSuspendStateMachine(SwitchingFlow switchingFlow, Continuation continuation) {
        super(continuation);
        this.block = switchingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.block.resume(null, this);
    }
}
