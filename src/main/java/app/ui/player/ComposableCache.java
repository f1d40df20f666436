package app.ui.player;

import composable.ComposableLambda;

public abstract class ComposableCache {

    public static final ComposableLambda skipSlider;

    static {
        SliderContent content = SliderContent.contentInstance;
        // This instance is created but not kept.
        new ComposableLambda(670585290, content, false);
        SliderContent slider = SliderContent.sliderInstance;
        // skipSlider is built once, when the class loads, and is shared by every caller.
        skipSlider = new ComposableLambda(245059007, slider, false);
    }
}
