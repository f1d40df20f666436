package app.epg;

import lambdas.ComposableBlock;

public abstract class EpgTheme {
    public static final ComposableBlock defaultStyle;

    static {
        EpgTopBarContent content = EpgTopBarContent.INSTANCE;
        // Built once when the class loads around EpgTopBarContent and shared by every reader.
        defaultStyle = new ComposableBlock(1282479704, content, false);
    }
}
