/*
 * Continuation that keeps the pointer scope, drag callbacks, last pointer change, result and label
 * of a suspended SelectionSupport.trackGesture call. When resumed, it sets the label's top bit and
 * re-enters trackGesture with itself.
 */
package selection;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import input.PointerChange;
import input.PointerEventContext;
import textfield.DragCallbacks;

public final class UpdateContinuation extends ContinuationImpl {

    public PointerEventContext scope;
    public DragCallbacks observer;
    public PointerChange change;
    public Object result;
    public int label;

    public UpdateContinuation(Continuation k) {
        super(k);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return SelectionSupport.trackGesture(null, null, null, this);
    }
}
