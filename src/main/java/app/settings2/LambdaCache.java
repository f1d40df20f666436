package app.settings2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Wrappers built once at class load. The four ContentLambda instances and ContentLambda2.INSTANCE
 * are each paired with a fixed number; keep the pairs together.
 */
public abstract class LambdaCache {
    public static final ComposableLambdaImpl fourLambda;
    public static final ComposableLambdaImpl oneLambda;
    public static final ComposableLambdaImpl threeLambda;
    public static final ComposableLambdaImpl twoLambda;
    public static final ComposableLambdaImpl zeroLambda;

    static {
        ContentLambda zero = ContentLambda.ZERO;
        zeroLambda = new ComposableLambdaImpl(-381842698, zero, false);
        ContentLambda one = ContentLambda.ONE;
        oneLambda = new ComposableLambdaImpl(471066630, one, false);
        ContentLambda two = ContentLambda.TWO;
        twoLambda = new ComposableLambdaImpl(2044903064, two, false);
        ContentLambda three = ContentLambda.THREE;
        threeLambda = new ComposableLambdaImpl(16579496, three, false);
        ContentLambda2 instance = ContentLambda2.INSTANCE;
        fourLambda = new ComposableLambdaImpl(-1380988837, instance, false);
    }
}
