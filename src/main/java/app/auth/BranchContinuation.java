/*
 * Suspension state for UserClaimCollector.emit; when resumed it stores the delivered value and
 * calls emit again with itself.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class BranchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserClaimCollector stage;

    public BranchContinuation(UserClaimCollector stage, Continuation continuation) {
        super(continuation);
        this.stage = stage;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so the lower bits of label stay
        // intact.
        this.label |= Integer.MIN_VALUE;
        return this.stage.emit(null, this);
    }
}
