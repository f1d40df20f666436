package app.livestream;

import composable.ComposableLambda;

public abstract class LivestreamScreens {
    public static final ComposableLambda contentLambda;

    static {
        ContentLambda lambda = ContentLambda.INSTANCE;
        // Built once during class initialization, so every caller shares this single lambda.
        contentLambda = new ComposableLambda(-919413174, lambda, false);
    }
}
