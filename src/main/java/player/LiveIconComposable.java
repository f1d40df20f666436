package player;

import lambdas.ContentLambda;

public abstract class LiveIconComposable {
    public static final ContentLambda liveIconLambda;

    static {
        LiveIconLambda instance = LiveIconLambda.instance;
        // The shared instance is wrapped once, so every caller gets the same ContentLambda.
        liveIconLambda = new ContentLambda(2122305530, instance, false);
    }
}
