/*
 * Holds the suspended state of owner.loadConsentCampaign. On resume it stores the incoming value
 * in result, marks flags, and calls that method again with itself as the continuation, returning
 * whatever that call returns.
 */
package coroutines.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends ContinuationImpl {
    public final TextActionHandler owner;
    public TextActionHandler delegate;
    public Object result;
    public int flags;

    public SuspendingContinuation(TextActionHandler owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.loadConsentCampaign(this);
    }
}
