package app.settings2;

import f0.a_2;

/**
 * Wrappers built once at class load. The four ContentLambda instances and ContentLambda2.instance
 * are each paired with a fixed number; keep the pairs together.
 */
public abstract class LambdaCache {
    public static final a_2 fourLambda;
    public static final a_2 oneLambda;
    public static final a_2 threeLambda;
    public static final a_2 twoLambda;
    public static final a_2 zeroLambda;

    static {
        ContentLambda zero = ContentLambda.ZERO;
        zeroLambda = new a_2(-381842698, zero, false);
        ContentLambda one = ContentLambda.ONE;
        oneLambda = new a_2(471066630, one, false);
        ContentLambda two = ContentLambda.TWO;
        twoLambda = new a_2(2044903064, two, false);
        ContentLambda three = ContentLambda.THREE;
        threeLambda = new a_2(16579496, three, false);
        ContentLambda2 instance = ContentLambda2.instance;
        fourLambda = new a_2(-1380988837, instance, false);
    }
}
