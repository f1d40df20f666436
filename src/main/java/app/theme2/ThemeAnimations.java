package app.theme2;

import app.theme.AppAlpha;

import gradient.KeyframesHelper;

import graphics.Color;
import graphics.ColorStyle;
import graphics.KeyframeSpec;

import kotlin.Pair;

public abstract class ThemeAnimations {
    public static final AppAlpha defaultSpec = new AppAlpha();

    /**
     * Fades the given color from fully transparent to 60% opacity. The trailing 0.0F and 14 match
     * buildHighlightSpec and buildLoadingSpec.
     */
    public static final KeyframeSpec buildFadeSpec(long color) {
        return KeyframesHelper.keyframes(
                new Pair[]{
                        new Pair(Float.valueOf(0.0F), new Color(Color.withAlpha(0.0F, color))),
                        new Pair(Float.valueOf(1.0F), new Color(Color.withAlpha(0.6F, color)))
                },
                0.0F,
                14
        );
    }

    /**
     * Same shape as buildFadeSpec but on Color.base, peaking at 84% opacity. The trailing
     * arguments are the caller's alpha and 12 instead of 0.0F and 14.
     */
    public static final KeyframeSpec buildPulseSpec(float alpha) {
        long base = Color.base;
        return KeyframesHelper.keyframes(
                new Pair[]{
                        new Pair(Float.valueOf(0.0F), new Color(Color.withAlpha(0.0F, base))),
                        new Pair(Float.valueOf(1.0F), new Color(Color.withAlpha(0.84F, base)))
                },
                alpha,
                12
        );
    }

    /**
     * The end keyframe uses the color as given, without withAlpha, so it ends at whatever alpha
     * 4278190080L (0xFF000000) carries.
     */
    public static final KeyframeSpec buildHighlightSpec() {
        return KeyframesHelper.keyframes(
                new Pair[]{
                        new Pair(Float.valueOf(0.0F), new Color(Color.withAlpha(0.0F, ColorStyle.of(4278190080L)))),
                        new Pair(Float.valueOf(1.0F), new Color(ColorStyle.of(4278190080L)))
                },
                0.0F,
                14
        );
    }

    /**
     * Starts at 10% rather than 0%, so the first keyframe is never fully transparent.
     */
    public static final KeyframeSpec buildLoadingSpec() {
        return KeyframesHelper.keyframes(
                new Pair[]{
                        new Pair(Float.valueOf(0.0F), new Color(Color.withAlpha(0.1F, ColorStyle.of(4280157459L)))),
                        new Pair(Float.valueOf(1.0F), new Color(Color.withAlpha(0.6F, ColorStyle.of(4280157459L))))
                },
                0.0F,
                14
        );
    }
}
