/*
 * Passes a ShowSnackbarLambda, built from the captured source, query and pageState, to A_2.x on
 * the captured scope, then returns Unit. create ignores its first argument and copies all four
 * captured values into a new instance, and invoke runs that copy. Repeated invocations therefore
 * share the same state objects.
 */
package app.settings2;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

import X6.A_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import coroutines.core.i_2;

public final class SearchLauncher extends i_2 implements Function2 {
    public final MutableState pageState;
    public final String query;
    public final SnackbarHostHolder source;
    public final c7.e_2 scope;

    public SearchLauncher(c7.e_2 coroutineScope, SnackbarHostHolder SnackbarHostHolder, String str, MutableState mutableState, Continuation completion) {
        super(2, completion);
        this.scope = coroutineScope;
        this.source = SnackbarHostHolder;
        this.query = str;
        this.pageState = mutableState;
    }

    @Override
    public final Continuation create(final Object o, Continuation completion) {
        return new SearchLauncher(this.scope, this.source, this.query, this.pageState, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, final Object continuation) {
        return ((SearchLauncher) this.create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        // Rethrows if the resumed value is a failed Result, before anything reaches A_2.x.
        ResultKt.throwOnFailure(obj);
        // The lambda receives the same source, query and pageState.
        ShowSnackbarLambda o = new ShowSnackbarLambda(source,  query,  pageState);
        // The scope passed to invoke is dropped by create, so A_2.x always gets the scope captured
        // at construction.
        A_2.x(scope, null, null, o, 3);
        return Unit.INSTANCE;
    }
}
