/*
 * Restartable body for a station selector composable. It stores the arguments of one call and,
 * when invoked with a Composer, calls e0_2.d again with them, the composer and an updated change
 * mask.
 */
package app.epg;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.datastore.preferences.protobuf.e0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.radio.model.StationType;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import schedule.ScheduleResult;

import androidx.compose.ui.Modifier;

public final class StationSelectorContent implements Function2 {
    public final boolean enabled;
    public final ScheduleResult source;
    public final Modifier state;
    public final float offset;
    /**
     * The caller's change mask; invoke sets bit 0 before passing it through updateChangedFlags.
     */
    public final int flags;
    public final Function1 onSelect;

    public final StationType stationType;

    public StationSelectorContent(Modifier modifier, ScheduleResult scheduleResult, StationType stationType, float offset, boolean enabled, Function1 onSelect, int flags) {
        this.state = modifier;
        this.source = scheduleResult;
        this.stationType = stationType;
        this.offset = offset;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    /**
     * The second argument is not read.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer scope = (Composer) composer;
        int iChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        boolean isEnabled = this.enabled;
        Function1 selectAction = this.onSelect;
        // Argument order must match e0_2.d: the Modifier from state comes first, then source,
        // station type, offset, enabled flag and callback.
        e0_2.d(this.state, source, stationType, offset, isEnabled, selectAction, scope, iChangedFlags);
        return Unit.INSTANCE;
    }
}
