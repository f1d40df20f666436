package app.settings2;

import X.R0_2;

public abstract class BottomBarEventProviders {
    /**
     * Built on factory index 0, which always throws when it is invoked.
     */
    public static final R0_2 bottomBarEventProvider = new R0_2(new ProviderFactory(0));
}
