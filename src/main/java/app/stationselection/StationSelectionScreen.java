/*
 * A restart lambda that re-invokes one of two station composables with the modifier, station and
 * callback captured from the original call. Branch 0 replays the station selector, and any other
 * branch replays the stations column. Both branches OR bit 1 into the stored flags and pass them
 * through updateChangedFlags, and both ignore the integer Compose supplies.
 */
package app.stationselection;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.radio.model.StationType;
import app.ui2.ComposeHelpers;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
public final class StationSelectionScreen implements Function2 {
    public final int branch;
    public final int changed;
    public final Modifier navigator;
    public final Function1 onSelect;
    public final StationType station;

    /**
     * The fourth argument holds the original changed flags and the fifth selects the branch.
     */
    public StationSelectionScreen(Modifier modifier, StationType stationType, Function1 oneArgFunction, int i, int i2) {
        this.branch = i2;
        this.navigator = modifier;
        this.station = stationType;
        this.onSelect = oneArgFunction;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0:
                ComposeHelpers.StationSelector(this.navigator, this.station, this.onSelect, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ComposeHelpers.StationsColumn(this.navigator, this.station, this.onSelect, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
