/*
 * Continuation that keeps the pointer scope, drag listener, result and label of a suspended
 * SelectionSupport.trackDrag call. When resumed, it sets the label's top bit and re-enters
 * trackDrag with itself.
 */
package selection;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import input.PointerEventContext;

public final class AdjustContinuation extends ContinuationImpl {

    public PointerEventContext scope;
    public SelectionDragListener listener;
    public Object result;
    public int label;

    public AdjustContinuation(Continuation k) {
        super(k);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return SelectionSupport.trackDrag(null, null, null, null, this);
    }
}
