/*
 * Holds one shared ComposableLambdaImpl, built once at class load around LazyItemContent.INSTANCE.
 */
package app.feed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PaginationDefaults {
    public static final ComposableLambdaImpl DEFAULT_CONFIG = new ComposableLambdaImpl(1647612792, LazyItemContent.INSTANCE, false);
}
