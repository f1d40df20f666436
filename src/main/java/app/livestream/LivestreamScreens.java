/*
 * Holds one shared composable lambda wrapping ContentLambda.INSTANCE, created once under a fixed
 * key when the class loads.
 */
package app.livestream;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class LivestreamScreens {
    public static final ComposableLambdaImpl contentLambda;

    static {
        ContentLambda lambda = ContentLambda.INSTANCE;
        contentLambda = new ComposableLambdaImpl(-919413174, lambda, false);
    }
}
