/*
 * Restart lambda that replays PlayerUiKt.durationLabel with the captured color; the composer's
 * second argument is unboxed but unused, and flags get bit 1 set before updateChangedFlags, so the
 * replayed call runs as forced.
 */
package app.ui.player;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import app.player.ui.PlayerUiKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class LoadingIndicator implements Function2 {
    public final long color;
    public final int flags;

    public LoadingIndicator(long color, int flags) {
        this.color = color;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        Composer composer = (Composer) $composer;
        ((Integer) $force).intValue();
        int $changed1 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        PlayerUiKt.durationLabel(color, composer, $changed1);
        return Unit.INSTANCE;
    }
}
