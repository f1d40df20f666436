/*
 * Continuation for a suspended NavigationHandler.resume call: invokeSuspend stores the resumed
 * value in result, sets the sign bit of label while keeping its other bits, then reenters resume
 * with itself.
 */
package app.auth4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import navigation.NavigationHandler;

import kotlin.coroutines.Continuation;


public final class AuthSuspendStateMachine extends ContinuationImpl {
    public int label;
    public Object result;
    public final NavigationHandler block;

    public AuthSuspendStateMachine(NavigationHandler function2, Continuation continuation) {
        super(continuation);
        block = function2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return block.resume(null, this);
    }
}
