/*
 * Keeps one shared CallContext built from three nulls, plus one mutable static context slot.
 */
package coroutines.core;

import context.CallContext;

public abstract class CoroutineStateHolder {
    public static final CallContext EMPTY_CONTEXT = new CallContext(null, null, null);
    public static CallContext context;
}
