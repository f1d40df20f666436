/*
 * Holds every argument of one ComposeHelpers.SelectableChip call so that Compose can call it again
 * when its scope recomposes. invoke receives the Composer and an Integer and ignores the Integer's
 * value. It then replays the stored title, subtitle, styles, icon, padding values and callback
 * unchanged.
 */
package compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui2.ComposeHelpers;

import icons.IconSpec;

import kotlin.Unit;

import v0.c_2;

public final class RecomposeLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final c_2 titleStyle;
    public final c_2 subtitleStyle;
    public final IconSpec icon;
    public final long padding;
    public final long paddingStart;
    public final long paddingTop;
    public final long paddingEnd;
    /**
     * The three int fields are the Compose change and default masks from the original call; they
     * are passed back rather than recomputed.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public RecomposeLambda(androidx.compose.ui.Modifier modifier, String title, String subtitle,
            boolean enabled, kotlin.jvm.functions.Function0 onClick, c_2 titleStyle,
            c_2 subtitleStyle, IconSpec icon, long padding, long paddingStart,
            long paddingTop, long paddingEnd, int changedFlags, int changedFlags2,
            int defaultFlags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onClick = onClick;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.icon = icon;
        this.padding = padding;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer scope = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        // The first mask gets its lowest bit set before updateChangedFlags, the bit Compose
        // restart lambdas use to force the call to recompose. The second mask passes through
        // updateChangedFlags without it, and defaultFlags is passed as stored.
        ComposeHelpers.SelectableChip(modifier, title, subtitle, enabled, onClick,
                titleStyle, subtitleStyle, icon, padding, paddingStart, paddingTop, paddingEnd,
                scope, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), flags2, defaultFlags
        );
        return Unit.INSTANCE;
    }
}
