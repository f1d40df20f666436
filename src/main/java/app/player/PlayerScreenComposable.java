/*
 * A restart lambda that captures every argument of an inline video player composable. When Compose
 * hands it a Composer, it calls the composable again with the same values. The integer Compose
 * passes as the second argument is ignored; the stored flags are reused instead.
 */
package app.player;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.content4.ImageSource;
import kotlin.jvm.functions.Function2;
import app.ui.common.UiUtils;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
public final class PlayerScreenComposable implements Function2 {
    public final boolean checked;
    /**
     * The changed flags from the original call. Bit 1 is ORed in and the result goes through
     * updateChangedFlags on each replay.
     */
    public final int flags;
    public final ImageSource onBack;
    public final Modifier navigator;
    public final String subtitle;
    /**
     * Passed through as stored, unlike flags, which is adjusted before each replay.
     */
    public final int changedBits;
    public final boolean enabled;
    public final boolean visible;
    public final boolean selected;
    public final String title;

    public PlayerScreenComposable(String title, Modifier modifier, ImageSource onBack, String subtitle, boolean enabled, boolean visible, boolean selected, boolean checked, int flags, int changedBits) {
        this.title = title;
        this.navigator = modifier;
        this.onBack = onBack;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.visible = visible;
        this.selected = selected;
        this.checked = checked;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composeScope = (Composer) obj;
        String title = this.title;
        Modifier modifier = this.navigator;
        ImageSource onBack = this.onBack;
        String subtitle = this.subtitle;
        boolean enabled = this.enabled;
        boolean visible = this.visible;
        boolean selected = this.selected;
        boolean checked = this.checked;
        // Only flags is adjusted here; changedBits reaches the composable as it was captured.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int changedBits = this.changedBits;
        UiUtils.InlineVideoPlayer(title, modifier, onBack, subtitle, enabled, visible, selected, checked, composeScope, changedFlags, changedBits);
        return Unit.INSTANCE;
    }
}
