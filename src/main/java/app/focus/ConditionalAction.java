/*
 * Runs onTrue when flag is set and onFalse otherwise, then returns Unit. In the shown code all
 * three switch branches do the same thing, so kind does not change the result.
 */
package app.focus;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ConditionalAction implements Function0 {
    public final int kind;
    public final Function0 onFalse;
    public final Function0 onTrue;
    public final boolean flag;

    /**
     * The argument order is flag, then the true callback, then the false callback, then kind;
     * swapping the two callbacks inverts the behaviour.
     */
    public ConditionalAction(boolean flag, Function0 noArgFunction, Function0 noArgFunction2, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.onTrue = noArgFunction;
        this.onFalse = noArgFunction2;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1, including negatives, falls to the default branch.
        switch (this.kind) {
            case 0:
                if (this.flag) {
                    this.onTrue.invoke();
                } else {
                    this.onFalse.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (this.flag) {
                    this.onTrue.invoke();
                } else {
                    this.onFalse.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (this.flag) {
                    this.onTrue.invoke();
                } else {
                    this.onFalse.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
