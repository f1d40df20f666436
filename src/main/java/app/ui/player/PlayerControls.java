/*
 * Restart lambda capturing every argument of PlayerUiKt.playbackControlsOverlay, so the call can
 * be replayed with a new composer. invoke passes the ten captured values back in constructor
 * order, followed by the composer and by the flags with bit 1 set and run through
 * updateChangedFlags, which marks the replay as forced.
 */
package app.ui.player;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import app.player.ui.PlayerUiKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class PlayerControls implements Function2 {
    public final boolean enabled;
    public final boolean checked;
    public final boolean visible;
    public final long offset;
    public final long size;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function1 onSeek;
    public final Modifier modifier;
    public final Function3 style;
    public final int flags;

    public PlayerControls(boolean enabled, boolean checked, boolean visible, long offset, long size, Function0 onClick, Function0 onLongClick, Function1 onSeek, Modifier modifier, Function3 style, int flags) {
        this.enabled = enabled;
        this.checked = checked;
        this.visible = visible;
        this.offset = offset;
        this.size = size;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onSeek = onSeek;
        this.modifier = modifier;
        this.style = style;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        Composer composer = (Composer) $composer;
        ((Integer) $force).intValue();
        int $changed1 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Argument order must match the overlay's parameter list, because the two longs and the
        // three booleans could be swapped without a type error.
        PlayerUiKt.playbackControlsOverlay(enabled, checked, visible, offset, size, onClick, onLongClick,
                onSeek, modifier, style, composer, $changed1);
        return Unit.INSTANCE;
    }
}
