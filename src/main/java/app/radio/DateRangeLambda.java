package app.radio;

import app.ui2.ComposeHelpers;

import X.m_2;

import j0.q_2;

import kotlin.Unit;

import java.time.LocalDateTime;

/**
 * Recomposition callback for TimeRangeSlider. The textLayout field holds the modifier argument and
 * is passed through unchanged.
 */
public final class DateRangeLambda implements kotlin.jvm.functions.Function2 {
    public final q_2 textLayout;
    public final float fraction;
    public final LocalDateTime start;
    public final LocalDateTime end;
    public final long startMillis;
    public final long endMillis;
    public final int flags;

    public DateRangeLambda(q_2 modifier, float fraction, LocalDateTime start, LocalDateTime end, long startMillis, long endMillis, int flags) {
        this.textLayout = modifier;
        this.fraction = fraction;
        this.start = start;
        this.end = end;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final m_2 composeScope = (m_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the flags, the same as the other render lambdas. The remaining
        // arguments go through in constructor order.
        final int updateChangedFlags = X.d_2.X(this.flags | 1);
        final long fromMillis = this.startMillis;
        final long toMillis = this.endMillis;
        ComposeHelpers.TimeRangeSlider(this.textLayout, this.fraction, this.start, this.end, fromMillis, toMillis, composeScope, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
