package app.settings3;

import androidx.core.view.O0_2;

import s5.B_2;

import coroutines.core.i_2;

/**
 * Suspend block that writes the captured enabled flag under FLAG_KEY into the receiver passed in;
 * the 2 given to the superclass is the arity.
 */
public final class FlagUpdateCoroutine extends i_2 implements F5.n_2 {
    public Object receiver;
    public final boolean enabled;

    public FlagUpdateCoroutine(boolean enabled, w5.d_2 completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override public final w5.d_2 create(Object value, w5.d_2 completion) {
        // Each start gets a fresh instance holding its own receiver; only the flag is carried
        // over.
        FlagUpdateCoroutine copy = new FlagUpdateCoroutine(enabled, completion);
        copy.receiver = value;
        return copy;
    }

    @Override public final Object invoke(Object value, Object continuation) {
        return ((FlagUpdateCoroutine) create((K1.b_2) value,
                (w5.d_2) continuation)).invokeSuspend(B_2.a);
    }

    @Override public final Object invokeSuspend(Object result) {
        x5.a_2 suspended = x5.a_2.COROUTINE_SUSPENDED;
        O0_2.J0(result);
        ((K1.b_2) receiver).d(PreferenceKeys.FLAG_KEY, enabled);
        return B_2.a;
    }
}
