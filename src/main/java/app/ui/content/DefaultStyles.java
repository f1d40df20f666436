/*
 * Holds one shared composable lambda, built once at class load from the top app bar content
 * singleton.
 */
package app.ui.content;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DefaultStyles {
    public static final ComposableLambdaImpl DEFAULT_STYLE;

    static {
        PrimeTopAppBarContent primeTopAppBarContent = PrimeTopAppBarContent.INSTANCE;
        DEFAULT_STYLE = new ComposableLambdaImpl(-959495177, primeTopAppBarContent, false);
    }
}
