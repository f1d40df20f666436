/*
 * Coroutine body that launches a list sync flow in the scope it is started in and returns without
 * suspending. create copies the captured list state, items, filter and scroll state into a fresh
 * instance and stores the CoroutineScope in result, which invokeSuspend casts back. The flow holds
 * a single Request, built from 20, a remembered value derived from the list state, and the list
 * state itself. flowOf wraps that Request, and the result is fed to a ListStateSync together with
 * the items, filter and scroll state.
 */
package app.epg;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import app.flow2.SupplierCall;

import kotlin.jvm.functions.Function2;

import app.sync.Request;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import flow.ContentFlow;
import flow.CoroutineFlowKt;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListState;

import liststate.ListStateSync;

import runtime.AdLoadedState;
import runtime.MutableValue;
import runtime.Updater;

import snapshot.StateFlowAdapter;

public final class EpgLoadCoroutine extends SuspendLambda implements Function2 {
    /**
     * Set by create to the CoroutineScope; null on an instance built directly by the constructor.
     */
    public Object result;
    public final LazyListState repository;
    public final AdLoadedState scrollState;
    public final MutableValue items;
    public final MutableValue filter;

    /**
     * Parameter order is list state, items, filter, scroll state, and create passes them in that
     * order. items and filter are both MutableValue, so swapping them would still compile.
     */
    public EpgLoadCoroutine(LazyListState repository, MutableValue items, MutableValue filter, AdLoadedState scrollState, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;

        this.items = items;
        this.filter = filter;
        this.scrollState = scrollState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableValue filter1 = filter;
        AdLoadedState scrollStateFlow = scrollState;
        EpgLoadCoroutine coroutine = new EpgLoadCoroutine(repository, items, filter1, scrollStateFlow, continuation);
        coroutine.result = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((EpgLoadCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume before the flow is built.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        LazyListState listState = repository;
        StateFlowAdapter stateFlow = Updater.rememberValue(new SupplierCall(listState, 1));

        ContentFlow contentFlow = CoroutineFlowKt.flowOf(new Request(20, stateFlow, listState));
        MutableValue items1 = items;
        MutableValue filter1 = filter;
        AdLoadedState scrollStateFlow1 = scrollState;
        ListStateSync sync = new ListStateSync(contentFlow, items1, filter1, scrollStateFlow1, 1);
        // Hands the sync flow to the scope and returns Unit at once; the body does not wait for
        // the flow.
        CoroutineFlowKt.launchIn(sync, coroutineScope);

        return Unit.INSTANCE;
    }
}
