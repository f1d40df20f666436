package app.settings3;

import androidx.core.view.O0_2;

import app.settings.StartTab;

import s5.B_2;

import coroutines.core.i_2;

/**
 * Suspend block that stores the start tab's index under START_TAB_KEY as a boxed Integer.
 */
public final class IntValueCoroutine extends i_2 implements F5.n_2 {
    public Object value;
    public final StartTab source;

    public IntValueCoroutine(StartTab source, w5.d_2 completion) {
        this.source = source;
        super(2, completion);
    }

    @Override public final w5.d_2 create(Object value, w5.d_2 completion) {
        // Every start builds a fresh copy so each run keeps its own receiver; source is shared by
        // reference.
        IntValueCoroutine copy = new IntValueCoroutine(source, completion);
        copy.value = value;
        return copy;
    }

    @Override public final Object invoke(Object value, Object continuation) {
        return ((IntValueCoroutine) create((K1.b_2) value,
                (w5.d_2) continuation)).invokeSuspend(B_2.a);
    }

    @Override public final Object invokeSuspend(Object result) {
        x5.a_2 suspended = x5.a_2.COROUTINE_SUSPENDED;
        O0_2.J0(result);
        ((K1.b_2) value).d(PreferenceKeys.START_TAB_KEY,
                new Integer(source.index));
        return B_2.a;
    }
}
