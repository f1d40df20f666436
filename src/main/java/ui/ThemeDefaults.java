package ui;

import app.settings2.ProviderFactory;

import app.ui.content.ComposeDispatcher;

import shapes.CornerLength;
import shapes.CornerRadii;

import material.ColorSet;
import material.ShapeSet;
import material.ThemeWrapper;

import runtime.CompositionLocalKey;
import runtime.RestartScope;
import androidx.compose.runtime.Composer;

import graphics.ColorValues;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import lambdas.ContentLambdas;

/**
 * Five composition locals, each built from its own ProviderFactory index, 12 through 16.
 */
public abstract class ThemeDefaults {

    public static final CompositionLocalKey contentColorLocal =
            new CompositionLocalKey(new ProviderFactory(12));

    public static final CompositionLocalKey iconColorLocal =
            new CompositionLocalKey(new ProviderFactory(13));

    public static final CompositionLocalKey textStyleLocal =
            new CompositionLocalKey(new ProviderFactory(14));

    public static final CompositionLocalKey shapeLocal =
            new CompositionLocalKey(new ProviderFactory(15));

    public static final CompositionLocalKey elevationLocal =
            new CompositionLocalKey(new ProviderFactory(16));

    public static final void ThemedContent(final ComposableLambdaImpl composableLambda, Composer composeScope2, final int changed) {
        Composer c = (Composer) composeScope2;
        c.startScope(963072903);
        // the extended flags only decide skipping; the restart block gets the original ones
        int dirty = changed;
        // When bits 1 and 2 (mask 6) are clear, the caller did not say whether the lambda changed.
        // Comparing instances sets 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            int changed2 = c.checkInstanceChanged(composableLambda) ? 4 : 2;
            dirty = changed | changed2;
        }
        // Skips only when the lambda is unchanged (low bits 2) and the composer permits skipping.
        if ((dirty & 3) == 2 && c.canSkip()) {
            c.skipGroup();
        } else {
            long value = ColorValues.PRIMARY_TONE;
            long value2 = ColorValues.SECONDARY_TONE;
            // 36 colors: the first 29 take the primary tone, the last 7 take the secondary tone.
            ColorSet colorSet = new ColorSet(
                    value, value, value, value, value, value, value, value, value, value, value, value, value, value, value,
                    value, value, value, value, value, value, value, value, value, value, value, value, value, value,
                    value2, value2, value2, value2, value2, value2, value2);
            // All five shapes use radius 24 on every corner, each with its own CornerLength
            // instance.
            CornerLength radius = new CornerLength(24);
            CornerRadii radii = new CornerRadii(radius, radius, radius, radius);
            CornerLength radius2 = new CornerLength(24);
            CornerRadii radii2 = new CornerRadii(radius2, radius2, radius2, radius2);
            CornerLength radius3 = new CornerLength(24);
            CornerRadii radii3 = new CornerRadii(radius3, radius3, radius3, radius3);
            CornerLength radius4 = new CornerLength(24);
            CornerRadii radii4 = new CornerRadii(radius4, radius4, radius4, radius4);
            CornerLength radius5 = new CornerLength(24);
            CornerRadii radii5 = new CornerRadii(radius5, radius5, radius5, radius5);
            ShapeSet shapeSet = new ShapeSet(radii, radii2, radii3, radii4, radii5);
            // The content runs inside ScreenLambda kind 2, so the five theme locals are provided
            // before it.
            ThemeWrapper.wrap(colorSet, shapeSet, null, ContentLambdas.rememberLambda(1718997811, new ScreenLambda(composableLambda, 2), c), c, 3072, 4);
        }
        RestartScope r = c.endScope();
        // A restart block is attached only when endScope returns a scope.
        if (r != null) {
            r.restartBlock = new ComposeDispatcher(changed, 5, composableLambda);
        }
    }
}
