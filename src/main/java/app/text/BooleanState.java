/*
 * Immutable ValueHolder whose getValue always returns the boolean given at construction, boxed
 * through Boolean.valueOf.
 */
package app.text;

import runtime.ValueHolder;

public final class BooleanState implements ValueHolder {
    public final boolean value;

    public BooleanState(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
