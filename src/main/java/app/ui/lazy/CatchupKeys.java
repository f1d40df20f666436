package app.ui.lazy;

import compose.ComposableLambda;

public abstract class CatchupKeys {
    /**
     * One shared instance wrapping LazyHeaderItem.instance, built once at class load.
     */
    public static final ComposableLambda defaultRequest = new ComposableLambda(-2032082255, LazyHeaderItem.instance, false);
}
