/*
 * Coroutine body that, once started in a scope, wires a flow chain for the guide screen and
 * launches it in that scope without suspending. create copies the captured view model, list state
 * and chip style into a new instance and stores the CoroutineScope in result. invokeSuspend reads
 * that scope back, so it must run on an instance made by create. The chain starts from a
 * remembered value built from the list state. transformLatest with an AuthFlowLambda transforms
 * it, and it is then wrapped in a ConsentStatusRequest and a BookmarkFlow whose handler is a
 * ContentById for the same view model, list state and item.
 */
package app.epg;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import app.flow2.SupplierCall;

import kotlin.jvm.functions.Function2;

import app.dalroza.ChipStyle;

import app.sync.AuthFlowLambda;

import consent.ConsentStatusRequest;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import flow.BookmarkFlow;
import flow.CoroutineFlowKt;

import flow.operators.TransformedFlow;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListState;

import runtime.Updater;

import screens.GuideViewModel;

public final class EpgFlowCollector extends SuspendLambda implements Function2 {
    /**
     * Set by create to the CoroutineScope the flow is launched in.
     */
    public Object result;
    public final LazyListState repository;
    public final ChipStyle item;
    public final GuideViewModel viewModel;

    public EpgFlowCollector(GuideViewModel viewModel, LazyListState repository, Continuation continuation, ChipStyle item) {
        super(2, continuation);
        this.repository = repository;
        this.item = item;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        EpgFlowCollector collector = new EpgFlowCollector(viewModel, repository, continuation, item);
        collector.result = value;
        return collector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((EpgFlowCollector) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume before any work starts.
        ResultKt.throwOnFailure($result);
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        LazyListState repository1 = repository;
        TransformedFlow transformedFlow = CoroutineFlowKt.transformLatest(Updater.rememberValue(new SupplierCall(repository1, 2)), new AuthFlowLambda(3, null, 4));
        ConsentStatusRequest request = new ConsentStatusRequest(transformedFlow, 3);
        ChipStyle item1 = item;
        GuideViewModel viewModel1 = viewModel;
        ContentById contentById = new ContentById(viewModel1, repository1, null, item1);

        BookmarkFlow bookmarkFlow = new BookmarkFlow(request, contentById, 4);
        // Collection is handed to the scope here, and the body returns Unit right after, so it
        // does not wait for the flow.
        CoroutineFlowKt.launchIn(bookmarkFlow, coroutineScope);

        return Unit.INSTANCE;
    }
}
