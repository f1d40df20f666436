package app.ui.content;

import composition.ComposableBlock;

public abstract class DefaultStyles {
    public static final ComposableBlock DEFAULT_STYLE;

    static {
        PrimeTopAppBarContent primeTopAppBarContent = PrimeTopAppBarContent.INSTANCE;
        // Built once when the class loads and shared by every caller.
        DEFAULT_STYLE = new ComposableBlock(-959495177, primeTopAppBarContent, false);
    }
}
