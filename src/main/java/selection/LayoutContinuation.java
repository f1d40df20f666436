package selection;

import coroutines.api.ContinuationHandle;
import coroutines.core.Continuation2;
import input.PointerEventContext;

/**
 * Resumes waitForDown after it suspends.
 */
public final class LayoutContinuation extends Continuation2 {

    public PointerEventContext scope;
    public Object result;
    public int label;

    public LayoutContinuation(ContinuationHandle k) {
        super(k);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the top bit of label, then re-enters with this continuation.
        this.label |= 0x80000000;
        return SelectionSupport.waitForDown(null, this);
    }
}
