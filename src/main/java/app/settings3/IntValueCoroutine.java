/*
 * A one-step coroutine body that stores the index of the captured StartTab into a preferences edit
 * under TabPreferences.preferredStartTabKey. invoke casts its first argument to MutablePreferences
 * and makes a new instance through create, so each run has its own value field. It then runs
 * invokeSuspend, which writes the boxed index and returns Unit without suspending.
 */
package app.settings3;

import kotlin.ResultKt;
import app.tabs.StartTab;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;

public final class IntValueCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final StartTab source;

    public IntValueCoroutine(StartTab source, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.source = source;
    }

    @Override public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        IntValueCoroutine copy = new IntValueCoroutine(source, completion);
        copy.value = value;
        return copy;
    }

    @Override public final Object invoke(Object value, Object continuation) {
        return ((IntValueCoroutine) create((MutablePreferences) value,
                (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so no index is written in that case.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) value).set(TabPreferences.preferredStartTabKey,
                Integer.valueOf(source.index));
        return Unit.INSTANCE;
    }
}
