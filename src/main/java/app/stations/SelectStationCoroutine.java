/*
 * Suspend lambda that takes a station and produces a SelectStationState pairing it with the source
 * currently held by the owning view model's stationSelection. invoke builds a fresh copy through
 * create, which stores the argument in station, and then runs invokeSuspend; that body never
 * suspends and returns the new state directly.
 */
package app.stations;

import kotlin.ResultKt;
import app.radio.model.StationType;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SelectStationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object station;
    public final StationSelectionViewModel owner;

    public SelectStationCoroutine(StationSelectionViewModel stationSelectionViewModel, Continuation completion) {
        super(2, completion);
        this.owner = stationSelectionViewModel;
    }


    @Override
    public final Continuation create(Object value, Continuation completion) {
        SelectStationCoroutine coroutine = new SelectStationCoroutine(owner, completion);
        coroutine.station = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SelectStationCoroutine) create(((StationType) value), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before the station is read.
        ResultKt.throwOnFailure($result);
        StationType selected = (StationType) this.station;
        return new SelectStationState(owner.stationSelection.source, selected);
    }
}
