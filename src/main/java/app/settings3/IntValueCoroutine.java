package app.settings3;

import kotlin.ResultKt;
import app.settings.StartTab;

import kotlin.Unit;

import coroutines.core.i_2;

/**
 * Suspend block that stores the start tab's index under START_TAB_KEY as a boxed Integer.
 */
public final class IntValueCoroutine extends i_2 implements kotlin.jvm.functions.Function2 {
    public Object value;
    public final StartTab source;

    public IntValueCoroutine(StartTab source, kotlin.coroutines.Continuation completion) {
        this.source = source;
        super(2, completion);
    }

    @Override public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Every start builds a fresh copy so each run keeps its own receiver; source is shared by
        // reference.
        IntValueCoroutine copy = new IntValueCoroutine(source, completion);
        copy.value = value;
        return copy;
    }

    @Override public final Object invoke(Object value, Object continuation) {
        return ((IntValueCoroutine) create((K1.b_2) value,
                (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ((K1.b_2) value).d(PreferenceKeys.START_TAB_KEY,
                new Integer(source.index));
        return Unit.INSTANCE;
    }
}
