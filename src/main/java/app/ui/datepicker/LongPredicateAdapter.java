/*
 * test boxes the long, calls the wrapped function and unboxes its result.
 */
package app.ui.datepicker;

import kotlin.jvm.functions.Function1;

import material.LongPredicate;

/*
 * Adapts a (Long) -> Boolean function to the LongPredicate interface.
 */
public final class LongPredicateAdapter implements LongPredicate {
    public final Function1 predicate;

    public LongPredicateAdapter(Function1 predicate) {
        this.predicate = predicate;
    }

    @Override
    public final boolean test(long value) {
        Long boxed = value;
        // A non-Boolean result fails the cast, and a null result throws on unboxing.
        return (Boolean) predicate.invoke(boxed);
    }
}
