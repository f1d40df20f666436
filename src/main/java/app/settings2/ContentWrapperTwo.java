/*
 * Captures the arguments of ComposeHelpers.ResultsSection and makes that call again each time it
 * is invoked with a composer. The values go out in constructor order, followed by the composer and
 * the updated changed value.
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

public final class ContentWrapperTwo implements Function2 {
    /**
     * Holds a SettingsStateHolder, passed third.
     */
    public final SettingsStateHolder color;
    public final B0_2 theme;
    public final int changed;
    public final Function2 contentAlt;
    /**
     * Holds a ShapeSpec, passed fifth.
     */
    public final ShapeSpec content;
    public final Function2 lambda;
    public final ComposableLambdaImpl flags;
    public final Modifier modifier;
    /**
     * Holds a long, passed fourth.
     */
    public final long shape;

    public ContentWrapperTwo(Modifier modifier,
                             B0_2 theme,
                             SettingsStateHolder color,
                             long shape,
                             ShapeSpec content,
                             Function2 contentAlt,
                             Function2 lambda,
                             ComposableLambdaImpl flags,
                             int changed) {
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
        // OR with 1 sets the lowest bit of changed before updateChangedFlags, so a stored 0
        // becomes 1.
        int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeHelpers.ResultsSection(
                modifier, theme, color, shape, content, contentAlt, lambda, flags, arg, newFlags);
        return Unit.INSTANCE;
    }
}
