package app.settings2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.graphics.Color;

/**
 * Builds a Color from the fixed baseColor and an alpha read from a MutableState each time invoke
 * runs.
 */
public final class ColorSupplier implements Function0 {
    public final MutableState alphaState;
    public final long baseColor;

    public ColorSupplier(long baseColor, MutableState alphaState) {
        this.baseColor = baseColor;
        this.alphaState = alphaState;
    }

    @Override
    public final Object invoke() {
        float scale = I4.c_2.a;
        // The stored number is multiplied by 0.7 and passed to C2.b_2.w together with 0.7.
        float scaledAlpha = C2.b_2.w(0.7f * ((Number) alphaState.getValue()).floatValue(), 0.7f);
        long color = Color.b(scaledAlpha, baseColor);
        return new Color(color);
    }
}
