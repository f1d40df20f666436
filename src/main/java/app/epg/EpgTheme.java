/*
 * Builds one shared composable lambda at class load that wraps EpgTopBarContent.INSTANCE under a
 * fixed key, with false as its third argument.
 */
package app.epg;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class EpgTheme {
    public static final ComposableLambdaImpl defaultStyle;

    static {
        EpgTopBarContent content = EpgTopBarContent.INSTANCE;
        defaultStyle = new ComposableLambdaImpl(1282479704, content, false);
    }
}
