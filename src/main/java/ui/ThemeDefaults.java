package ui;

import app.theme.AppAlpha;
import app.theme.AppColors;
import app.theme.AppDimensions;
import app.theme.AppShapes;
import app.theme.AppTypography;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Five composition locals of the app theme. None has a default: reading one outside ThemedContent
 * throws (these are the defaults 12 to 16 of app/settings2/ProviderFactory).
 */
public abstract class ThemeDefaults {

    public static final ProvidableCompositionLocal<AppColors> LocalAppColors =
            CompositionLocalKt.staticCompositionLocalOf(() -> {
                throw new IllegalStateException("No AppColors definition provided");
            });

    public static final ProvidableCompositionLocal<AppTypography> LocalAppTypography =
            CompositionLocalKt.staticCompositionLocalOf(() -> {
                throw new IllegalStateException("No AppTypography definition provided");
            });

    public static final ProvidableCompositionLocal<AppShapes> LocalAppShapes =
            CompositionLocalKt.staticCompositionLocalOf(() -> {
                throw new IllegalStateException("No AppShapes definition provided");
            });

    public static final ProvidableCompositionLocal<AppDimensions> LocalAppDimensions =
            CompositionLocalKt.staticCompositionLocalOf(() -> {
                throw new IllegalStateException("No AppDimensions definition provided");
            });

    public static final ProvidableCompositionLocal<AppAlpha> LocalAppAlpha =
            CompositionLocalKt.staticCompositionLocalOf(() -> {
                throw new IllegalStateException("No AppAlpha definition provided");
            });

    public static final void ThemedContent(final Function2 composableLambda, Composer composeScope2, final int changed) {
        Composer c = composeScope2.startRestartGroup(963072903);
        // the extended flags only decide skipping; the restart block gets the original ones
        int dirty = changed;
        // When bits 1 and 2 (mask 6) are clear, the caller did not say whether the lambda changed.
        // Comparing instances sets 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            int changed2 = c.changedInstance(composableLambda) ? 4 : 2;
            dirty = changed | changed2;
        }
        // Skips only when the lambda is unchanged (low bits 2) and the composer permits skipping.
        if ((dirty & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            long value = ColorKt.UnspecifiedColor;
            long value2 = ColorKt.UnspecifiedColor;
            // 36 colors: the first 29 take the primary tone, the last 7 take the secondary tone.
            // Both tones are left unspecified here (the original values are not known); the app
            // draws with its own AppColors.
            ColorScheme colorSet = ComposeValues.colorScheme(value, value2);
            // All five shapes use radius 24 on every corner, each with its own CornerSize
            // instance.
            CornerSize radius = ComposeValues.cornerSize(24);
            RoundedCornerShape radii = new RoundedCornerShape(radius, radius, radius, radius);
            CornerSize radius2 = ComposeValues.cornerSize(24);
            RoundedCornerShape radii2 = new RoundedCornerShape(radius2, radius2, radius2, radius2);
            CornerSize radius3 = ComposeValues.cornerSize(24);
            RoundedCornerShape radii3 = new RoundedCornerShape(radius3, radius3, radius3, radius3);
            CornerSize radius4 = ComposeValues.cornerSize(24);
            RoundedCornerShape radii4 = new RoundedCornerShape(radius4, radius4, radius4, radius4);
            CornerSize radius5 = ComposeValues.cornerSize(24);
            RoundedCornerShape radii5 = new RoundedCornerShape(radius5, radius5, radius5, radius5);
            Shapes shapeSet = new Shapes(radii, radii2, radii3, radii4, radii5);
            // The content runs inside ScreenLambda kind 2, so the five theme locals are provided
            // before it.
            MaterialThemeKt.MaterialTheme(colorSet, shapeSet, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1718997811, true, new ScreenLambda(composableLambda, 2), c, 54), c, 3072, 4);
        }
        ScopeUpdateScope r = c.endRestartGroup();
        // A restart block is attached only when endRestartGroup returns a scope.
        if (r != null) {
            r.updateScope((composer, flags) -> {
                ThemedContent(composableLambda, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
