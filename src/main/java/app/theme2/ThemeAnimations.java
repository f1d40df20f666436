package app.theme2;

import app.theme.AppAlpha;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;

import ui.ComposeValues;

import kotlin.Pair;

public abstract class ThemeAnimations {
    public static final AppAlpha defaultSpec = new AppAlpha();

    /**
     * Fades the given color from fully transparent to 60% opacity. The gradient starts at 0.0F, as
     * in buildHighlightSpec and buildLoadingSpec.
     */
    public static final Brush buildFadeSpec(long color) {
        return ComposeValues.verticalGradient(
                new Pair[]{
                        new Pair(Float.valueOf(0.0F), ComposeValues.box(ComposeValues.withAlpha(0.0F, color))),
                        new Pair(Float.valueOf(1.0F), ComposeValues.box(ComposeValues.withAlpha(0.6F, color)))
                },
                0.0F
        );
    }

    /**
     * Same shape as buildFadeSpec but on black (guess: the base colour is not known), peaking at
     * 84% opacity. The gradient starts at the caller's alpha instead of 0.0F.
     */
    public static final Brush buildPulseSpec(float alpha) {
        long base = ColorKt.Color(0xFF000000L);
        return ComposeValues.verticalGradient(
                new Pair[]{
                        new Pair(Float.valueOf(0.0F), ComposeValues.box(ComposeValues.withAlpha(0.0F, base))),
                        new Pair(Float.valueOf(1.0F), ComposeValues.box(ComposeValues.withAlpha(0.84F, base)))
                },
                alpha
        );
    }

    /**
     * The end keyframe uses the color as given, without withAlpha, so it ends at whatever alpha
     * 4278190080L (0xFF000000) carries.
     */
    public static final Brush buildHighlightSpec() {
        return ComposeValues.verticalGradient(
                new Pair[]{
                        new Pair(Float.valueOf(0.0F), ComposeValues.box(ComposeValues.withAlpha(0.0F, ColorKt.Color(4278190080L)))),
                        new Pair(Float.valueOf(1.0F), ComposeValues.box(ColorKt.Color(4278190080L)))
                },
                0.0F
        );
    }

    /**
     * Starts at 10% rather than 0%, so the first keyframe is never fully transparent.
     */
    public static final Brush buildLoadingSpec() {
        return ComposeValues.verticalGradient(
                new Pair[]{
                        new Pair(Float.valueOf(0.0F), ComposeValues.box(ComposeValues.withAlpha(0.1F, ColorKt.Color(4280157459L)))),
                        new Pair(Float.valueOf(1.0F), ComposeValues.box(ComposeValues.withAlpha(0.6F, ColorKt.Color(4280157459L))))
                },
                0.0F
        );
    }
}
