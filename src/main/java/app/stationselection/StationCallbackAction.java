package app.stationselection;

import app.function.NoArgFunction;
import app.function.OneArgFunction;
import app.radio.model.StationType;

import runtime.Unit;

/**
 * Both branches pass the station to the callback in the same way, so branch has no effect on
 * behavior.
 */
public final class StationCallbackAction implements NoArgFunction {
    public final int branch;
    public final OneArgFunction callback;
    public final StationType station;

    public StationCallbackAction(OneArgFunction oneArgFunction, StationType stationType, int i) {
        this.branch = i;
        this.callback = oneArgFunction;
        this.station = stationType;
    }

    @Override // app.function.NoArgFunction
    public final Object invoke() {
        int i = this.branch;
        StationType stationType = this.station;
        OneArgFunction oneArgFunction = this.callback;
        switch (i) {
            case 0:
                oneArgFunction.invoke(stationType);
                return Unit.INSTANCE;
            default:
                oneArgFunction.invoke(stationType);
                return Unit.INSTANCE;
        }
    }
}
