package app.ui.datepicker;

import app.function.OneArgFunction;

import material.LongPredicate;

/*
 * Adapts a (Long) -> Boolean function to the LongPredicate interface.
 */
public final class LongPredicateAdapter implements LongPredicate {
    public final OneArgFunction predicate;

    public LongPredicateAdapter(OneArgFunction predicate) {
        this.predicate = predicate;
    }

    @Override
    public final boolean test(long value) {
        Long boxed = value;
        // If the function returns null instead of a Boolean, unboxing throws NullPointerException.
        return (Boolean) predicate.invoke(boxed);
    }
}
