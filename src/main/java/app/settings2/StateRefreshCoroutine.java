/*
 * Passes a ShowSnackbarAndSetTrueAltLambda, built from the captured SnackbarHostState, query and
 * SettingsStateHolder, to A_2.x on the captured scope, then returns Unit. create ignores its first
 * argument and copies the four captured values into a new instance, which invoke then runs.
 */
package app.settings2;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.SnackbarHostState;

import X6.A_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import coroutines.core.i_2;

public final class StateRefreshCoroutine extends i_2 implements Function2 {
    public final SettingsStateHolder pageState;
    /**
     * Holds the SnackbarHostState passed as contentRepository; it is handed on to the lambda.
     */
    public final SnackbarHostState repository;
    public final String query;
    public final c7.e_2 scope;

    public StateRefreshCoroutine(c7.e_2 coroutineScope, SnackbarHostState contentRepository, String str, SettingsStateHolder settingsStateHolder, Continuation completion) {
        super(2, completion);
        this.scope = coroutineScope;
        this.repository = contentRepository;
        this.query = str;
        this.pageState = settingsStateHolder;
    }

    @Override
    public final Continuation create(final Object o, Continuation completion) {
        return new StateRefreshCoroutine(this.scope, this.repository, this.query, this.pageState, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, final Object continuation) {
        return ((StateRefreshCoroutine) this.create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        // Rethrows if the resumed value is a failed Result, so no lambda is built after a failure.
        ResultKt.throwOnFailure(obj);
        // The lambda gets the same repository, query and pageState.
        ShowSnackbarAndSetTrueAltLambda o = new ShowSnackbarAndSetTrueAltLambda(repository,  query,  pageState);
        // create drops the scope given to invoke, so A_2.x always receives the scope captured at
        // construction.
        A_2.x(scope, null, null, o, 3);
        return Unit.INSTANCE;
    }
}
