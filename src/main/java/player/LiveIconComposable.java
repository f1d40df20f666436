package player;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class LiveIconComposable {
    public static final ComposableLambdaImpl liveIconLambda;

    static {
        LiveIconLambda instance = LiveIconLambda.instance;
        // The shared instance is wrapped once, so every caller gets the same ComposableLambdaImpl.
        liveIconLambda = new ComposableLambdaImpl(2122305530, instance, false);
    }
}
