/*
 * Nests the app's theme layers around a composable content lambda, one layer per kind. Kind 2,
 * built by ThemeDefaults.ThemedContent inside MaterialTheme, provides the five ThemeDefaults
 * locals and wraps kind 1; kind 1 provides text selection colors and the content color and wraps
 * kind 0; kind 0 installs a system-bar effect and then invokes content. Each wrapper is a new
 * ScreenLambda sharing the same content, and the order 2, 1, 0 is required because kinds 1 and 0
 * read LocalAppColors, which throws outside kind 2's provider. Any other kind only invokes
 * content.
 */
package ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import app.theme.AppAlpha;
import app.theme.AppColors;

import app.theme2.ThemeAnimations;
import app.theme2.ThemeColorScheme;
import app.theme2.ShapeTokens;
import app.theme2.SizeTokens;
import app.theme2.TypeTokens;

import androidx.compose.foundation.text.selection.TextSelectionColorsKt;

import androidx.compose.material3.ContentColorKt;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Composer;

import com.google.accompanist.systemuicontroller.SystemUiController;
import com.google.accompanist.systemuicontroller.SystemUiControllerKt;


import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class ScreenLambda implements Function2 {
    // selects which composable body runs
    public final int kind;
    /**
     * The composable every layer ends in; kinds 1 and 2 pass it unchanged to the next wrapper.
     */
    public final Function2 content;

    public ScreenLambda(Function2 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composeScope, Object obj) {
        Composer composeScope2;
        switch (this.kind) {
            case 0: {
                composeScope2 = (Composer) composeScope;
                // Runs the body unless the low two bits of the changed value are 2 while the
                // composer is skipping; changed 2 with skipping on jumps to the group end instead.
                if ((((Number) obj).intValue() & 3) != 2 || !((Composer) composeScope2).getSkipping()) {
                    SystemUiController systemUiController = SystemUiControllerKt.rememberSystemUiController(null, composeScope2, 0, 1);
                    Composer composer = (Composer) composeScope2;
                    ((AppColors) composer.consume(ThemeDefaults.LocalAppColors)).getClass();
                    composer.startReplaceGroup(1182668499);
                    // Both changed calls always run because | does not short-circuit, so the
                    // composer reads its slots in the same order every time.
                    boolean z1 = composer.changed(systemUiController) | composer.changed(false);
                    Object reuseKey = composer.rememberedValue();
                    // A new SystemBarsEffect is built when the controller changed or nothing was
                    // remembered yet; otherwise the stored one is reused.
                    if (z1 || reuseKey == Composer.Companion.getEmpty()) {
                        reuseKey = new SystemBarsEffect(systemUiController);
                        composer.updateRememberedValue(reuseKey);
                    }
                    composer.endReplaceGroup();
                    // The effect restarts whenever the controller key changes; the false key never
                    // changes.
                    EffectsKt.DisposableEffect(systemUiController, Boolean.FALSE, (Function1) reuseKey, composer, 0);
                    this.content.invoke(composeScope2, 0);

                } else {
                    ((Composer) composeScope2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                composeScope2 = (Composer) composeScope;
                if ((((Number) obj).intValue() & 3) != 2 || !((Composer) composeScope2).getSkipping()) {
                    ProvidedValue[] x2 = new ProvidedValue[2];
                    ProvidableCompositionLocal colorProvider = TextSelectionColorsKt.getLocalTextSelectionColors();
                    Composer composer2 = (Composer) composeScope2;
                    AppColors colors = (AppColors) composer2.consume(ThemeDefaults.LocalAppColors);
                    long j = colors.primary;
                    AppColors colors2 = (AppColors) composer2.consume(ThemeDefaults.LocalAppColors);
                    long baseColor = colors2.primary;
                    ((AppAlpha) composer2.consume(ThemeDefaults.LocalAppAlpha)).getClass();
                    // Selection colors are built from primary and from primary passed through
                    // ComposeValues.withAlpha with 0.4.
                    x2[0] = colorProvider.provides(ComposeValues.textSelectionColors(j, ComposeValues.withAlpha(0.4f, baseColor)));
                    ProvidableCompositionLocal colorProvider2 = ContentColorKt.getLocalContentColor();
                    AppColors colors3 = (AppColors) composer2.consume(ThemeDefaults.LocalAppColors);
                    long j2 = colors3.foreground;
                    // The default content color for Material components inside becomes the
                    // AppColors foreground.
                    x2[1] = colorProvider2.provides(ComposeValues.box(j2));
                    // rememberComposableLambda keeps the same kind 0 wrapper object across
                    // recompositions of this group.
                    CompositionLocalKt.CompositionLocalProvider(x2, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1742507187, true, new ScreenLambda(content, 0), composeScope2, 54), composeScope2, 56);
                } else {
                    ((Composer) composeScope2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                composeScope2 = (Composer) composeScope;
                if ((((Number) obj).intValue() & 3) != 2 || !((Composer) composeScope2).getSkipping()) {
                    // All five values go into one CompositionLocalProvider call, so kind 1 and
                    // everything inside see them together.
                    ProvidedValue[] x3 = new ProvidedValue[5];
                    x3[0] = ThemeDefaults.LocalAppColors.provides(ThemeColorScheme.colorScheme);
                    x3[1] = ThemeDefaults.LocalAppTypography.provides(TypeTokens.typeTokens);
                    x3[2] = ThemeDefaults.LocalAppShapes.provides(SizeTokens.sizeTokens);
                    x3[3] = ThemeDefaults.LocalAppDimensions.provides(ShapeTokens.shapeTokens);
                    x3[4] = ThemeDefaults.LocalAppAlpha.provides(ThemeAnimations.defaultSpec);
                    CompositionLocalKt.CompositionLocalProvider(x3, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1214048243, true, new ScreenLambda(content, 1), composeScope2, 54), composeScope2, 56);
                } else {
                    ((Composer) composeScope2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        // Kinds other than 0, 1 and 2 land here and call content directly, passing 6 as its
        // changed argument.
        composeScope2 = (Composer) composeScope;
        if ((((Number) obj).intValue() & 3) != 2 || !((Composer) composeScope2).getSkipping()) {
            this.content.invoke(composeScope2, 6);
        } else {
            ((Composer) composeScope2).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
