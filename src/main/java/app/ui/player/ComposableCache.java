/*
 * Static holder whose initializer runs once, on first use of the class, and wraps
 * SliderContent.sliderInstance in a ComposableLambdaImpl under a fixed key, exposed as skipSlider.
 */
package app.ui.player;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableCache {

    public static final ComposableLambdaImpl skipSlider;

    static {
        SliderContent content = SliderContent.contentInstance;
        // This instance is created but not kept.
        new ComposableLambdaImpl(670585290, content, false);
        SliderContent slider = SliderContent.sliderInstance;
        skipSlider = new ComposableLambdaImpl(245059007, slider, false);
    }
}
