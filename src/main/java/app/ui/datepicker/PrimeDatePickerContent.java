/*
 * Restart lambda that calls PlayerControls.Section again with the eight values it captured, using
 * the Composer passed in at invoke time.
 */
package app.ui.datepicker;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.components.PlayerControls;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class PrimeDatePickerContent implements Function2 {
    public final Modifier $modifier;
    public final Function1 $onValueChange;
    public final Function0 $onDismissRequest;
    public final long $color;
    public final Function1 $onMonthChanged;
    public final PrimeDatePickerColors $colors;
    /**
     * Changed-flags mask from the original call; it is adjusted before each re-invocation rather
     * than passed on as is.
     */
    public final int $invalid;
    public final int $defaultFlags;

    public PrimeDatePickerContent(Modifier modifier, Function1 onValueChange, Function0 onDismissRequest, long color, Function1 onMonthChanged, PrimeDatePickerColors colors, int invalid, int defaultFlags) {
        this.$modifier = modifier;
        this.$onValueChange = onValueChange;
        this.$onDismissRequest = onDismissRequest;
        this.$color = color;
        this.$onMonthChanged = onMonthChanged;
        this.$colors = colors;
        this.$invalid = invalid;
        this.$defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // ORs 1 into the captured mask before RecomposeScopeImplKt.updateChangedFlags; for example
        // $invalid 6 becomes 7 before that call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$invalid | 1);
        // Only obj is used, as the Composer; obj2 is ignored, and $defaultFlags is passed through
        // unchanged.
        PlayerControls.Section(this.$modifier, this.$onValueChange, this.$onDismissRequest, this.$color, this.$onMonthChanged, this.$colors, (Composer) obj, updateChangedFlags, this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
