package app.stations;

import app.radio.model.StationType;

import app.function.TwoArgFunction;

import androidx.core.view.O0_2;

import coroutines.core.SuspendLambdaBase;

import common.Unit;

import continuation.Continuation2;

import intrinsics.CoroutineSuspendMarker;

public final class SelectStationCoroutine extends SuspendLambdaBase implements TwoArgFunction {
    public Object station;
    public final StationSelectionViewModel owner;

    public SelectStationCoroutine(StationSelectionViewModel stationSelectionViewModel, Continuation2 completion) {
        super(2, completion);
        this.owner = stationSelectionViewModel;
    }


    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        SelectStationCoroutine coroutine = new SelectStationCoroutine(owner, completion);
        // The emitted station is stored on the new instance, which invokeSuspend reads.
        coroutine.station = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The incoming value must be a StationType, or the cast throws ClassCastException.
        return ((SelectStationCoroutine) create(((StationType) value), (Continuation2) completion)).invokeSuspend(Unit.instance);
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSuspendMarker marker = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        O0_2.J0($result);
        StationType selected = (StationType) this.station;
        // Builds a SelectStationState from the owner's current selection source and the emitted
        // station, without suspending.
        return new SelectStationState(owner.stationSelection.source, selected);
    }
}
