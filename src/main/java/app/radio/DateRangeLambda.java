/*
 * Compose restart lambda that calls ComposeHelpers.TimeRangeSlider again with the modifier,
 * fraction, start and end date-times and millisecond bounds captured at the first call. Compose
 * calls invoke with the Composer and an int; the int is unboxed but not used. Every value is
 * final, so a restart reproduces the original arguments exactly.
 */
package app.radio;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui2.ComposeHelpers;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import java.time.LocalDateTime;

public final class DateRangeLambda implements kotlin.jvm.functions.Function2 {
    public final Modifier textLayout;
    public final float fraction;
    public final LocalDateTime start;
    public final LocalDateTime end;
    public final long startMillis;
    public final long endMillis;
    /**
     * The changed-flags value from the original call, reused on every restart.
     */
    public final int flags;

    public DateRangeLambda(Modifier modifier, float fraction, LocalDateTime start, LocalDateTime end, long startMillis, long endMillis, int flags) {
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
        final Composer composeScope = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting the low bit marks the call as forced before updateChangedFlags adjusts the
        // value; for example flags 6 becomes 7 before conversion.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        final long fromMillis = this.startMillis;
        final long toMillis = this.endMillis;
        ComposeHelpers.TimeRangeSlider(this.textLayout, this.fraction, this.start, this.end, fromMillis, toMillis, composeScope, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
