/*
 * Captures the arguments of ComposeHelpers.FilteredSortBar and makes the call again each time it
 * is invoked with a composer. The values are passed in constructor order, with the composer placed
 * after flags.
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

public final class ContentWrapperThree implements Function2 {
    public final long color;
    /**
     * Holds a SettingsStateHolder, passed as the fifth argument of FilteredSortBar.
     */
    public final SettingsStateHolder content;
    public final B0_2 theme;
    public final int changed;
    public final Function2 contentAlt;
    /**
     * Holds a ComposableLambdaImpl, passed just before the composer.
     */
    public final ComposableLambdaImpl flags;
    public final int defaults;
    public final Function2 lambda;
    public final Modifier modifier;
    public final ShapeSpec shape;

    public ContentWrapperThree(Modifier modifier,
                               B0_2 theme,
                               long color,
                               ShapeSpec shape,
                               SettingsStateHolder content,
                               Function2 contentAlt,
                               Function2 lambda,
                               ComposableLambdaImpl flags,
                               int changed, int defaults) {
        this.modifier = modifier;
        this.theme = theme;
        this.color = color;
        this.shape = shape;
        this.content = content;
        this.contentAlt = contentAlt;
        this.lambda = lambda;
        this.flags = flags;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flag) {
        Composer arg = (Composer) composer;
        ((Number) flag).intValue();
        // Here changed gets its lowest bit set and goes through updateChangedFlags, while defaults
        // is forwarded unchanged as the last argument; a stored changed of 2 becomes 3.
        int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeHelpers.FilteredSortBar(
                modifier, theme, color, shape, content, contentAlt, lambda, flags, arg, newFlags, defaults);
        return Unit.INSTANCE;
    }
}
