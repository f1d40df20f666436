package ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.lazylist.MultiActionLambda;

import app.theme.AppAlpha;
import app.theme.AppColors;

import app.theme2.ThemeAnimations;
import app.theme2.ThemeColorScheme;
import app.theme2.ShapeTokens;
import app.theme2.SizeTokens;
import app.theme2.TypeTokens;

import selection.NodeItemAdapter;
import selection.VideoTeaserDetailPublishedContentNodeSupertype;

import material.ColorProviders;

import runtime.RuntimeHelpers;
import runtime.ReelNodeAdapter;
import runtime.HeaderImageSupertype;
import androidx.compose.runtime.Composer;

import com.google.accompanist.systemuicontroller.SystemUiController;
import com.google.accompanist.systemuicontroller.SystemUiControllerKt;

import graphics.ColorValues;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import lambdas.ContentLambdas;

import kotlin.Unit;

/**
 * Kind 2 provides five theme locals and runs kind 1. Kind 1 provides two color locals and runs
 * kind 0. Kind 0 sets up the system UI and runs content. Any other kind runs content with flags 6.
 */
public final class ScreenLambda implements Function2 {
    // selects which composable body runs
    public final int kind;
    public final ComposableLambdaImpl content;

    public ScreenLambda(ComposableLambdaImpl content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composeScope, Object obj) {
        Composer composeScope2;
        switch (this.kind) {
            case 0: {
                composeScope2 = (Composer) composeScope;
                // The body is skipped only when the low two flag bits equal 2 and the composer
                // allows skipping. Any other flag value always runs it.
                if ((((Number) obj).intValue() & 3) != 2 || !((Composer) composeScope2).canSkip()) {
                    SystemUiController systemUiController = SystemUiControllerKt.rememberSystemUiController(null, composeScope2, 0, 1);
                    Composer composer = (Composer) composeScope2;
                    ((AppColors) composer.readLocal(ThemeDefaults.contentColorLocal)).getClass();
                    composer.startGroup(1182668499);
                    // The stored lambda is rebuilt when the controller changes or the slot is
                    // still empty. Otherwise the remembered one is reused.
                    boolean z1 = composer.checkChanged(systemUiController) | composer.checkChangedFlag(false);
                    Object reuseKey = composer.storedValue();
                    if (z1 || reuseKey == Composer.Companion.getEmpty()) {
                        reuseKey = new MultiActionLambda(systemUiController, 12);
                        composer.storeValue(reuseKey);
                    }
                    composer.endGroup(false);
                    // The effect is keyed on the controller and FALSE, so it reruns only when one
                    // of these keys changes.
                    RuntimeHelpers.runEffect(systemUiController, Boolean.FALSE, (Function1) reuseKey, composer);
                    this.content.invoke(composeScope2, 0);

                } else {
                    ((Composer) composeScope2).skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                composeScope2 = (Composer) composeScope;
                if ((((Number) obj).intValue() & 3) != 2 || !((Composer) composeScope2).canSkip()) {
                    ReelNodeAdapter[] x2 = new ReelNodeAdapter[2];
                    HeaderImageSupertype colorProvider = NodeItemAdapter.local;
                    Composer composer2 = (Composer) composeScope2;
                    AppColors colors = (AppColors) composer2.readLocal(ThemeDefaults.contentColorLocal);
                    long j = colors.primary;
                    AppColors colors2 = (AppColors) composer2.readLocal(ThemeDefaults.contentColorLocal);
                    long baseColor = colors2.primary;
                    ((AppAlpha) composer2.readLocal(ThemeDefaults.elevationLocal)).getClass();
                    // The first provider gets primary and the same primary at alpha 0.4.
                    x2[0] = colorProvider.provide(new VideoTeaserDetailPublishedContentNodeSupertype(j, ColorValues.withAlpha(0.4f, baseColor)));
                    HeaderImageSupertype colorProvider2 = ColorProviders.local;
                    AppColors colors3 = (AppColors) composer2.readLocal(ThemeDefaults.contentColorLocal);
                    long j2 = colors3.foreground;
                    // Content color comes from the scheme's foreground, not primary.
                    x2[1] = colorProvider2.provide(new ColorValues(j2));
                    RuntimeHelpers.provideLocals(x2, ContentLambdas.rememberLambda(1742507187, new ScreenLambda(content, 0), composeScope2), composeScope2, 56);
                } else {
                    ((Composer) composeScope2).skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                composeScope2 = (Composer) composeScope;
                if ((((Number) obj).intValue() & 3) != 2 || !((Composer) composeScope2).canSkip()) {
                    ReelNodeAdapter[] x3 = new ReelNodeAdapter[5];
                    // Each local is paired with its token set by array position. Swapping entries
                    // hands the wrong type to readers such as the AppColors casts in kind 1.
                    x3[0] = ThemeDefaults.contentColorLocal.provide(ThemeColorScheme.colorScheme);
                    x3[1] = ThemeDefaults.iconColorLocal.provide(TypeTokens.typeTokens);
                    x3[2] = ThemeDefaults.textStyleLocal.provide(SizeTokens.sizeTokens);
                    x3[3] = ThemeDefaults.shapeLocal.provide(ShapeTokens.shapeTokens);
                    x3[4] = ThemeDefaults.elevationLocal.provide(ThemeAnimations.defaultSpec);
                    RuntimeHelpers.provideLocals(x3, ContentLambdas.rememberLambda(1214048243, new ScreenLambda(content, 1), composeScope2), composeScope2, 56);
                } else {
                    ((Composer) composeScope2).skipGroup();
                }
                return Unit.INSTANCE;
            }
        }
        composeScope2 = (Composer) composeScope;
        if ((((Number) obj).intValue() & 3) != 2 || !((Composer) composeScope2).canSkip()) {
            // Content is called directly here, without the theme locals the other kinds provide.
            this.content.invoke(composeScope2, 6);
        } else {
            ((Composer) composeScope2).skipGroup();
        }
        return Unit.INSTANCE;
    }
}
