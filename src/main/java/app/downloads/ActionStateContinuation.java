/*
 * Keeps the state of a suspended NavigationHandler.resume call. On resume it records the value,
 * flags label and calls resume again with null and itself.
 */
package app.downloads;

import navigation.NavigationHandler;

public final class ActionStateContinuation extends y5.c_2 {
    public Object result;
    public final NavigationHandler state;
    public int label;

    public ActionStateContinuation(NavigationHandler navigationHandler, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.state = navigationHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the resumed result and re-enter the suspending call
        this.result = obj;
        // Only bit 31 changes here; for example a label of 2 becomes 0x80000002, so the lower bits
        // still hold the step reached.
        this.label |= Integer.MIN_VALUE;
        return this.state.resume(null, this);
    }
}
