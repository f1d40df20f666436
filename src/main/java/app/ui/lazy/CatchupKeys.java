/*
 * Holds one shared composable lambda that wraps LazyHeaderItem.instance. It is created once, when
 * the class is loaded.
 */
package app.ui.lazy;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CatchupKeys {
    public static final ComposableLambdaImpl defaultRequest = new ComposableLambdaImpl(-2032082255, LazyHeaderItem.instance, false);
}
