/*
 * A click action that passes the captured station to the captured one-argument callback. Both
 * branches do the same thing, so the branch number does not change behavior.
 */
package app.stationselection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.radio.model.StationType;

import kotlin.Unit;

public final class StationCallbackAction implements Function0 {
    public final int branch;
    public final Function1 callback;
    public final StationType station;

    public StationCallbackAction(Function1 oneArgFunction, StationType stationType, int i) {
        this.branch = i;
        this.callback = oneArgFunction;
        this.station = stationType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.branch;
        StationType stationType = this.station;
        Function1 oneArgFunction = this.callback;
        switch (i) {
            case 0:
                // The callback's return value is discarded, and the action always returns Unit.
                oneArgFunction.invoke(stationType);
                return Unit.INSTANCE;
            default:
                oneArgFunction.invoke(stationType);
                return Unit.INSTANCE;
        }
    }
}
