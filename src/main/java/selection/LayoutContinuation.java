/*
 * Continuation that keeps the pointer scope, result and label of a suspended
 * SelectionSupport.waitForDown call. When resumed, it sets the label's top bit and re-enters
 * waitForDown with itself.
 */
package selection;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import input.PointerEventContext;

public final class LayoutContinuation extends ContinuationImpl {

    public PointerEventContext scope;
    public Object result;
    public int label;

    public LayoutContinuation(Continuation k) {
        super(k);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return SelectionSupport.waitForDown(null, this);
    }
}
