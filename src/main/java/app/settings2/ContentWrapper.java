/*
 * Captures every argument of ComposeHelpers.SortBar, so the call can be made again later as a
 * two-argument function of a composer and a flag. invoke passes the captured values in constructor
 * order and adds the composer it receives.
 */
package app.settings2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import D.B0_2;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.ui2.ComposeHelpers;
import app.ui.shape.ShapeSpec;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ContentWrapper implements Function2 {
    public final long color;
    public final B0_2 theme;
    public final int changed;
    public final Function2 content;
    public final Function2 contentAlt;
    /**
     * Gets its lowest bit set and goes through updateChangedFlags on every call, while changed is
     * forwarded exactly as stored.
     */
    public final int flags;
    public final ComposableLambdaImpl lambda;
    public final Modifier modifier;
    public final ShapeSpec shape;

    public ContentWrapper(
            Modifier modifier, B0_2 theme, long color, ShapeSpec shape,
            Function2 content, Function2 contentAlt,
            ComposableLambdaImpl lambda, int flags, int changed
    ) {
        this.modifier = modifier;
        this.theme = theme;
        this.color = color;
        this.shape = shape;
        this.content = content;
        this.contentAlt = contentAlt;
        this.lambda = lambda;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flag) {
        Composer arg = (Composer) composer;
        ((Number) flag).intValue();
        // OR with 1 sets the lowest bit, so a stored 4 becomes 5 before updateChangedFlags.
        int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ComposableLambdaImpl l = this.lambda;
        ComposeHelpers.SortBar(
                modifier, theme, color, shape, content, contentAlt, l, arg, newFlags, changed);
        return Unit.INSTANCE;
    }
}
