/*
 * Compose restart lambda that calls UiUtils.EqualizerBars again with the time, modifier and index
 * captured at the first call. It forces the low changed-flag bit through updateChangedFlags, and
 * the Composer comes from the first invoke argument.
 */
package app.radio;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.common.UiUtils;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class RenderLambda implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final Modifier state;
    public final long timeMillis;
    public final int flags;

    /**
     * The constructor takes time before modifier, and invoke passes them to EqualizerBars in that
     * same order, followed by the index.
     */
    public RenderLambda(long timeMillis, Modifier modifier, int index, int flags) {
        this.timeMillis = timeMillis;
        this.state = modifier;
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeScope = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, flags 4 becomes 5 before updateChangedFlags converts it.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        long time = this.timeMillis;
        Modifier modifier = this.state;
        int position = this.index;
        UiUtils.EqualizerBars(time, modifier, position, composeScope, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
