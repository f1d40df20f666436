/*
 * Replays one of two composable calls for Compose, using the values saved at construction. The
 * constructor used fixes the kind. The one taking a Function1 source sets kind 0, which draws
 * ComposeHelpers.ProgressBar. The one taking a String source sets kind 1, which reaches the
 * default branch and draws BookmarkMapper.BookmarkRow. In both, the incoming Integer is unboxed
 * and ignored, and the saved change mask gets its lowest bit set before updateChangedFlags,
 * marking the replayed call as forced.
 */
package playback;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui2.ComposeHelpers;

import bookmarks.BookmarkMapper;

import kotlin.Unit;

public final class DelegatingComposableLambda implements kotlin.jvm.functions.Function2 {

    public final int kind;
    /**
     * Both kinds pass position and duration on as the stored longs, position before duration.
     */
    public final long position;
    public final long duration;
    /**
     * Holds a Function1 for kind 0 and a String for kind 1; invoke casts it back by kind.
     */
    public final Object source;
    public final kotlin.jvm.functions.Function0 onEnd;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;

    /**
     * Parameters come as position, duration, source, onEnd, modifier, matching the order
     * ProgressBar takes them.
     */
    public DelegatingComposableLambda(
            long position, long duration, kotlin.jvm.functions.Function1 source, kotlin.jvm.functions.Function0 onEnd,
            androidx.compose.ui.Modifier modifier, int changedFlags) {
        this.kind = 0;
        this.position = position;
        this.duration = duration;
        this.source = source;
        this.onEnd = onEnd;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Here modifier and source come first, matching the order BookmarkRow takes them. kind is set
     * to 1, so only the default branch ever runs for these instances.
     */
    public DelegatingComposableLambda(
            androidx.compose.ui.Modifier modifier, String source, long position, long duration,
            kotlin.jvm.functions.Function0 onEnd, int changedFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.source = source;
        this.position = position;
        this.duration = duration;
        this.onEnd = onEnd;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer scope = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                kotlin.jvm.functions.Function0 onEnded = this.onEnd;
                androidx.compose.ui.Modifier modifier = this.modifier;
                ComposeHelpers.ProgressBar(
                        this.position,
                        this.duration,
                        (kotlin.jvm.functions.Function1) this.source,
                        onEnded,
                        modifier,
                        scope,
                        flags
                );
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer scope = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                long durationMs = this.duration;
                kotlin.jvm.functions.Function0 onEnded = this.onEnd;
                BookmarkMapper.BookmarkRow(
                        this.modifier,
                        (String) this.source,
                        this.position,
                        durationMs,
                        onEnded,
                        scope,
                        flags
                );
                return Unit.INSTANCE;
            }
        }
    }
}
