package app.radio;

import app.station.StationState;

import X.a0_2;

import flow.y0_2;

import androidx.core.view.O0_2;

import s5.B_2;

/**
 * Ticks on a one-second interval inside the received scope. Each tick runs a new TimeProgressJob
 * for the same station and progress state.
 */
public final class CollectorJob extends y5.i_2 implements F5.n_2 {
    public Object scope;
    public final StationState owner;
    public final a0_2 progress;

    public CollectorJob(StationState stationState, a0_2 mutableFloatState, w5.d_2 continuation) {
        super(2, continuation);
        this.owner = stationState;
        this.progress = mutableFloatState;
    }

    @Override
    public final w5.d_2 create(Object obj, w5.d_2 continuation) {
        w5.d_2 continuation2 = continuation;
        CollectorJob jobCreateRaw = new CollectorJob(this.owner, this.progress, continuation2);
        // The scope passed to create is kept because invokeSuspend casts it and starts the
        // collection in it. A job built only through the constructor has a null scope.
        jobCreateRaw.scope = obj;
        return jobCreateRaw;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CollectorJob jobCreateRaw = (CollectorJob) create((X6.y_2) obj, (w5.d_2) obj2);
        B_2 unit = B_2.a;
        jobCreateRaw.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        x5.a_2 marker = x5.a_2.COROUTINE_SUSPENDED;
        O0_2.J0(result);
        // The read value is discarded.
        int unused = W6.a_2.g;
        // updates the progress once per second
        y0_2.A(
                new a7.y_2(
                        y0_2.m(
                                B7.d_2.P(
                                        W6.a_2.g(
                                                C2.b_2.k0(1, W6.c_2.SECONDS)))),
                        new TimeProgressJob(this.owner, this.progress, null),
                        4),
                (X6.y_2) this.scope);
        return B_2.a;
    }
}
